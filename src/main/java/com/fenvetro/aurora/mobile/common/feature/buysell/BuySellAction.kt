package com.fenvetro.aurora.mobile.common.feature.buysell

/** What the buy/sell store does when it starts, all for its one symbol. */
internal sealed interface BuySellAction {
    /** Load the instrument, to know whether it can be traded. */
    data class SelectSymbol(val symbol: String) : BuySellAction

    /** Follow the live quote. */
    data object RefreshQuote : BuySellAction

    /** Follow the current account, whose kind decides which order form opens. */
    data class SubmitOrder(val symbol: String) : BuySellAction
}
