/*
 * Pairs one stream of ActionBarState with calls for the header's clicks and for focus changes of
 * the quantity field; openTradingScreen takes an orientation value.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.base.QuoteDetailsFragment
import io.reactivex.Observable

/** The quote details header: the instrument, its favourites flag and the trade button. */
interface QuoteDetailsToolbarExchange {
    val state: Observable<QuoteDetailsFragment.ActionBarState>

    /** Logs the screen shown for the orientation: 2 (landscape) is the instrument details screen. */
    fun openTradingScreen(state: Int)

    fun onTradeClick()

    fun onFavoritesClick()

    fun setQuantityHasFocus(hasFocus: Boolean)
}
