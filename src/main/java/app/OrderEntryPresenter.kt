/*
 * Builds a close order for a position. The implementation wraps the position and two string
 * providers (one for full check messages, one for short ones) in a CloseOrderData, which is the
 * OrderTO that the editor models use.
 */
package app

import app.ui.OrderTO
import app.ui.StringProvider
import com.fenvetro.dxmarket.client.model.order.base.CloseOrderData
import com.fenvetro.mobile.dxplatform.api.position.PositionTO

/** Makes the orders that the older order editor's models hold, their checks' texts from the given strings. */
interface OrderEntryPresenter {
    fun newCloseOrder(position: PositionTO, fullErrors: StringProvider, shortErrors: StringProvider): OrderTO
}

class OrderEntryPresenterImpl : OrderEntryPresenter {
    override fun newCloseOrder(position: PositionTO, fullErrors: StringProvider, shortErrors: StringProvider): OrderTO =
        CloseOrderData(position, fullErrors, shortErrors)
}
