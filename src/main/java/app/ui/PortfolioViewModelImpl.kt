/*
 * Keeps the chart's portfolio price lines for one symbol and pushes each new list to observers.
 * update narrows the incoming lists to that symbol's PositionTO and OrderTO items that pass the
 * filter, and setPortfolioMode picks which kinds are drawn. Both store their part of the shared
 * state and rebuild the list through publish, so either may be called first.
 */
package app.ui

import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.pipestone.common.api.Decimal
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** A price line that the chart draws for one of the symbol's positions (its open price) or orders (its price). */
data class PortfolioMark(val price: Double, val isOrder: Boolean, val id: String)

/**
 * The chart's portfolio overlay for [symbol]: of the positions and orders it is given, those of the symbol that
 * [filter] passes, as the portfolio mode asks (none, orders, positions, or both).
 */
class PortfolioViewModelImpl(private val symbol: String, private val filter: PositionOrderFilter) : PortfolioViewModel {
    private var mode = ChartParams.PortfolioViewMode.NONE
    private var positions: List<PositionTO> = emptyList()
    private var orders: List<OrderTO> = emptyList()
    /**
     * Starts with an empty list, so a subscriber to marks gets a value at once, even before any
     * update.
     */
    private val shown = BehaviorSubject.createDefault(emptyList<PortfolioMark>())

    override fun update(accounts: List<*>, positions: List<*>, orders: List<*>) {
        // Items of other types or with no instrument are dropped; the accounts list is not read.
        this.positions = positions.filterIsInstance<PositionTO>().filter { it.instrument?.symbol == symbol && filter.matchesPosition(it) }
        this.orders = orders.filterIsInstance<OrderTO>().filter { it.instrument?.symbol == symbol && filter.matchesOrder(it) }
        publish()
    }

    override fun setPortfolioMode(mode: ChartParams.PortfolioViewMode) {
        this.mode = mode
        publish()
    }

    override fun marks(): Observable<List<PortfolioMark>> = shown

    private fun publish() {
        val both = mode == ChartParams.PortfolioViewMode.ORDER_AND_POSITIONS
        val marks = mutableListOf<PortfolioMark>()
        // Positions are added before orders, so in ORDER_AND_POSITIONS mode the list holds
        // positions then orders; NONE publishes an empty list.
        if (both || mode == ChartParams.PortfolioViewMode.POSITIONS) {
            positions.mapTo(marks) { PortfolioMark(Decimal.toDouble(it.price), false, it.code) }
        }
        if (both || mode == ChartParams.PortfolioViewMode.ORDERS) {
            orders.mapTo(marks) { PortfolioMark(Decimal.toDouble(it.price), true, it.orderId) }
        }
        shown.onNext(marks)
    }
}
