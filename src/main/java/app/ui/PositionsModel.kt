/*
 * Reads positions from the application client's positions feed and narrows them to one account and
 * symbol.
 */
package app.ui

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import common.DataHolder
import io.reactivex.Observable

/** The open positions as the older screens read them: the server's positions feed through the application's client. */
class PositionsModel(application: DXMarketApplication) : DataHolder(application) {

    /** The positions of one account in one instrument, again on each change of the feed; none without a client. */
    fun positions(accountId: Int, instrumentSymbol: String): Observable<List<PositionTO>> {
        // Without a client, one empty list is emitted and the stream completes; it does not start
        // later if a client appears.
        val feed = app.playbackController?.getFeed(Endpoint.POSITIONS) ?: return Observable.just(emptyList())
        // Each feed response is filtered again in full; accountId is widened to Long to compare
        // with the key's id.
        return feed.feedObservable().map { response ->
            response.positions.filter { it.accountKey.id == accountId.toLong() && it.instrument.symbol == instrumentSymbol }
        }
    }
}
