/*
 * Declares the account toolbar's contract: an RxJava stream of toolbar states, plus a callback for
 * the tap on the current account.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.ToolbarState
import io.reactivex.Observable

/** The selected account's toolbar: its state, and the click that opens the account's details. */
interface AccountToolbarModel {
    fun getState(): Observable<ToolbarState>

    fun onShowCurrentAccountDetailsClick()
}
