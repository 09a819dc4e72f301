/*
 * Each method names one destination and takes only what that step needs: ids and the instrument
 * symbol for detail screens, OrderEditorState for editing, and a symbol with a buy flag for new
 * orders. The selectors and confirmations take nothing.
 */
package app.ui

/** Where the quote details screen and its widgets navigate to; the quote details flow carries each step out. */
interface QuoteDetailsFlowCoordinator {
    fun openStudiesList(symbol: String)

    fun openPositionDetails(accountId: Int, code: String, instrumentSymbol: String)

    fun openNetPositionDetails(accountId: Int, code: String, instrumentSymbol: String)

    fun openOrderDetails(orderId: String, orderGroupId: String, instrumentSymbol: String)

    fun openOrderEditor(params: OrderEditorState)

    fun openChartTypeSelector()

    fun openChartPeriodSelector()

    fun createOrder(symbol: String, isBuy: Boolean)

    fun openClosePositionConfirmation()

    fun openCloseOrderConfirmation()
}
