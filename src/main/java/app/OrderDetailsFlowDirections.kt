/*
 * Builds the NavDirections of the order details graph. The two details moves carry no arguments.
 * The edit and cash-modify moves pass the order, or its id, in a Bundle through the private To
 * holder.
 */
package app

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ui.R
import com.fenvetro.mobile.dxplatform.api.order.OrderTO

/** The moves of the order details flow (graph order_details). */
object OrderDetailsFlowDirections {
    fun openOrderDetails(): NavDirections = ActionOnlyNavDirections(R.id.openOrderDetails)

    fun openOcoOrderDetails(): NavDirections = ActionOnlyNavDirections(R.id.openOcoOrderDetails)

    fun openEditOrder(order: OrderTO): NavDirections = To(R.id.openEditOrder, bundleOf("order" to order))

    fun openModifyCashOrder(orderId: String): NavDirections = To(R.id.openModifyCashOrder, bundleOf("orderId" to orderId))

    /**
     * Pairs an action id with its argument bundle, meeting NavDirections through its two
     * overridden properties.
     */
    private data class To(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
