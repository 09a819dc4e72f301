/*
 * Turns a stream of aggregated positions into header states that show their combined open profit
 * or loss, and passes a close-all tap on to an optional callback. getState returns one Observable
 * built at construction. It emits an empty header first, then one header for each incoming list.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header

import app.ui.Analytics
import app.ui.InstrumentNetplCloseAllEvent
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.positions.AggregatedPositionData2 as AggregatedPositionData
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import io.reactivex.Observable

class PositionNetHeaderExchangeImpl(
    aggregatedPositions: Observable<List<AggregatedPositionData>>,
    private val instrumentSymbol: String,
    private val onClose: (() -> Unit)?
) : PositionHeader {

    private val state: Observable<PositionHeader.HeaderData> = aggregatedPositions
        .map(::prepareState)
        .startWith(PositionHeader.HeaderData.EmptyPlHeader())

    override fun getState() = state

    /**
     * Logs the close-all event for instrumentSymbol before invoking onClose. If onClose is null,
     * only the event is logged.
     */
    override fun refresh() {
        Analytics.getInstance().track(InstrumentNetplCloseAllEvent(instrumentSymbol))
        onClose?.invoke()
    }

    /**
     * Only fpl values that are DecimalNumber are summed. For example, 1.5 and -0.25 give 1.25. A
     * non-empty list with no DecimalNumber fpl gives an empty header.
     */
    private fun prepareState(positions: List<AggregatedPositionData>): PositionHeader.HeaderData =
        when {
            // The sequence path below would also end at EmptyPlHeader for an empty list; this
            // branch just returns it early.
            positions.isEmpty() -> PositionHeader.HeaderData.EmptyPlHeader()
            else -> positions.asSequence()
                .map { it.fpl }
                .filterIsInstance<DecimalNumber>()
                .map { it.value }
                .reduceOrNull { a, b -> a.add(b) }
                ?.let { DecimalNumber(it) }
                ?.let { PositionHeader.HeaderData.PlHeader(SideText.extractSideText(it), onClose != null) }
                ?: PositionHeader.HeaderData.EmptyPlHeader()
        }
}
