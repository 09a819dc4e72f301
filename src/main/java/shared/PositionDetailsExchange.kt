/*
 * Declares what the position details screen reads about one position and what its buttons call
 * back. The header and protection providers are handed out once. The three-block row, the cards
 * and the button availability come as RxJava Observables, which the screen subscribes to and which
 * can emit again. ButtonsState is the value each buttons emission carries. onModify, closePosition
 * and onCancel are the calls the screen makes when the matching button is used.
 */
package shared

import app.ui.OrderRow
import app.ui.ProtectionContentProvider
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderProvider
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState
import io.reactivex.Observable

/**
 * What the position details screen shows of one position (the chart header, the three-block row, the cards, the
 * protections and which buttons it offers) and what its buttons do.
 */
interface PositionDetailsExchange {
    fun header(): DetailsChartHeaderProvider

    fun stateSource(): StateSource

    fun cards(): Observable<List<CardContentState>>

    fun protection(): ProtectionContentProvider

    fun buttons(): Observable<ButtonsState>

    fun onModify()

    fun closePosition()

    fun onCancel()

    /** The position's three-block row. */
    interface StateSource {
        val state: Observable<OrderRow>
    }
}

/** Which of the details screen's actions are offered: modify, and cancel (in place of close). */
class ButtonsState(private val modifyAvailable: Boolean, private val cancelAvailable: Boolean) {
    fun isModifyAvailable(): Boolean = modifyAvailable

    fun isCancelAvailable(): Boolean = cancelAvailable
}
