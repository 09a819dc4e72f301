/*
 * Registers the order details route. It reads the order id, the order group id and the instrument
 * from the navigation arguments, and it hosts an order details fragment with those values as its
 * arguments.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import androidx.navigation.NavGraphBuilder
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsFlowCoordinatorImpl
import app.ui.addComposableRoute

fun NavGraphBuilder.addOrderDetailsGraph(fragmentModifier: Modifier) {
    addComposableRoute(Routes.OrderDetails) {
        val orderId = Routes.OrderDetails.orderId(it.arguments)
        val orderGroupId = Routes.OrderDetails.orderGroupId(it.arguments)
        val instrument = Routes.OrderDetails.instrumentToConsume(it.arguments)

        // Repacks the route values under the fragment's bundle keys; the instrument value goes
        // under instrument_symbol.
        val args = bundleOf(
            "orderId" to orderId,
            "orderGroupId" to orderGroupId,
            "instrument_symbol" to instrument
        )

        // rememberFragmentState keeps the hosted fragment's saved state across recompositions of
        // this destination.
        AndroidFragment<OrderDetailsFlowCoordinatorImpl>(
            fragmentState = rememberFragmentState(),
            modifier = fragmentModifier,
            arguments = args
        )
    }
}
