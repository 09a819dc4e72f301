/*
 * Exposes the older client's accounts feed as an Observable of account lists.
 */
package app

import app.ui.AccountObservables
import app.ui.Endpoint
import app.ui.PlaybackController
import app.ui.feedObservable
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import io.reactivex.Observable

/** The accounts of the older screens' client: its accounts feed. */
class PlaybackAdapter(private val client: PlaybackController) : AccountObservables {
    /**
     * Each read builds a new chain on the ACCOUNTS feed, and each emission's accounts are copied
     * into a List.
     */
    override val accounts: Observable<List<AccountTO>>
        get() = client.getFeed(Endpoint.ACCOUNTS).feedObservable().map { it.accounts.toList() }
}
