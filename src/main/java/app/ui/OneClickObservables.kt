/*
 * Bundles the one-click panel's four input streams with one dispose call, which releases what
 * feeds them once the panel is done.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.InputQuantityState
import io.reactivex.Observable

/** What the one-click panel shows: the setting, the quantity field, the quote and a running order. */
interface OneClickObservables {
    val oneClickEnabled: Observable<Boolean>
    val quantity: Observable<InputQuantityState>
    val quote: Observable<QuoteData2>
    val orderIssueInProcess: Observable<Boolean>

    fun dispose()
}
