/*
 * Takes the panel's quantity text, its on and off switching and close, all as calls that return
 * nothing.
 */
package app.ui

/** What the one-click setting and the quantity field hand to the one-click model. */
interface OneClickOrderTradingHandler {
    fun setQuantity(quantity: String)
    fun enable()
    fun disable()
    fun close()
}
