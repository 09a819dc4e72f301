/*
 * Links the net positions widget to its screen: the widget reads the controller, the position
 * stream and the cash type, and it reports when the user asks to see positions, see a position's
 * details or close a position.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions.NetPosition
import io.reactivex.Observable

/** The trading screen's net positions widget: the account's net position in the symbol, with its positions. */
interface NetPositionsWidgetExchange {
    val controller: Controller
    val netPositions: Observable<NetPosition>
    val cashType: CashType

    fun switchToPositions()

    fun onShowPositionDetailsClicked(item: NetPositionItem)

    fun onClosePositionClicked(item: NetPositionItem)
}
