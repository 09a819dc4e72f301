/*
 * Two predicates that PortfolioViewModelImpl applies after its own symbol check, one for each kind
 * of item.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO

/** Which positions and orders a portfolio view shows. */
interface PositionOrderFilter {
    fun matchesPosition(position: PositionTO): Boolean

    fun matchesOrder(order: OrderTO): Boolean
}
