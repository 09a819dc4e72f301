/*
 * Exposes the server's account list as an RxJava stream of transfer objects.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import io.reactivex.Observable

/** The user's accounts as the server sends them. */
interface AccountObservables {
    val accounts: Observable<List<AccountTO>>
}
