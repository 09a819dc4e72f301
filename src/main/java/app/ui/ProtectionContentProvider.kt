/*
 * A single observable property; consumers subscribe to it to get each LossProfitState.
 */
package app.ui

import io.reactivex.Observable

/** The stop loss and take profit of the shown order or position. */
interface ProtectionContentProvider {
    val protectionContent: Observable<LossProfitState>
}
