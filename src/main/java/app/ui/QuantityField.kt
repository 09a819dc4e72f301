/*
 * setQuantity takes the typed text as an unparsed String; what is shown comes only from state.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.InputQuantityState
import io.reactivex.Observable

/** The one-click quantity input: its state to show, and the text typed into it. */
interface QuantityField {
    val state: Observable<InputQuantityState>

    fun setQuantity(value: String)
}
