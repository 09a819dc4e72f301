/*
 * Maps the orders-summary card's navigation effects to a route and navigates there, making exactly
 * one navigate call per emitted effect.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryContract
import kotlinx.coroutines.flow.FlowCollector

internal class OrdersSummaryRouteCollector(
    private val navController: NavController
) : FlowCollector<OrdersSummaryContract.OrdersSummaryEffect.OrdersSummaryNavigation> {

    override suspend fun emit(value: OrdersSummaryContract.OrdersSummaryEffect.OrdersSummaryNavigation) {
        handleOrdersSummaryAction(value)
    }

    private suspend fun handleOrdersSummaryAction(action: OrdersSummaryContract.OrdersSummaryEffect.OrdersSummaryNavigation) {
        // Used as an expression with no else branch, so every subtype of the sealed effect must
        // map to a route; adding a subtype without a branch fails to compile.
        val navRoute = when (action) {
            is OrdersSummaryContract.OrdersSummaryEffect.OrdersSummaryNavigation.OpenOrders -> {
                Routes.Main.Portfolio.withTab(Routes.Main.Portfolio.Tab.Orders)
            }

            is OrdersSummaryContract.OrdersSummaryEffect.OrdersSummaryNavigation.ShowWatchlists -> {
                // With no orders, the card's call to action opens the watchlist to trade from.
                Routes.Main.Watchlist
            }
        }
        navController.navigate(navRoute.route)
    }
}
