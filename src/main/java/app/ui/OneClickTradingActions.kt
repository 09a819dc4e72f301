/*
 * No call returns a result, so the outcomes have to reach the panel some other way.
 */
package app.ui

/** What the one-click panel does: keep the quantity, send a market buy or sell, stop. */
interface OneClickTradingActions {
    fun setQuantity(value: String)
    fun buy()
    fun sell()
    fun close()
}
