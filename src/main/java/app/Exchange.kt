/*
 * Declares the two parts that the quote details screen gets from its host: the toolbar exchange
 * and the one-click trading presenter.
 */
package app

import app.ui.QuoteDetailsToolbarExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.OneClickPresenter

/** What the quote details screen works with: its header and its one-click trading panel. */
interface Exchange {
    fun actionBar(): QuoteDetailsToolbarExchange

    fun oneClickTrading(): OneClickPresenter
}
