/*
 * Passes the given state stream through unchanged and keeps the last typed text in quantity, which
 * starts empty, can be read by anyone and is set only through setQuantity.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.InputQuantityState
import io.reactivex.Observable

/** Shows the quantity state the order side validates; the typed text is kept until it answers. */
class QuantityFieldImpl(override val state: Observable<InputQuantityState>) : QuantityField {
    var quantity: String = ""
        private set

    override fun setQuantity(value: String) {
        quantity = value
    }
}
