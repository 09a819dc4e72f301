/*
 * Maps the positions-summary card's navigation effects to routes: the full list opens the
 * portfolio on its positions tab, and a single position opens its details screen.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryContract
import kotlinx.coroutines.flow.FlowCollector

internal class PositionsRouteCollector(
    private val navController: NavController
) : FlowCollector<PositionsSummaryContract.Effect.NavigationEffect> {

    override suspend fun emit(value: PositionsSummaryContract.Effect.NavigationEffect) {
        handlePositionsAction(value)
    }

    private suspend fun handlePositionsAction(action: PositionsSummaryContract.Effect.NavigationEffect) {
        val navRoute = when (action) {
            is PositionsSummaryContract.Effect.NavigationEffect.ShowAllPositions -> {
                Routes.Main.Portfolio.withTab(Routes.Main.Portfolio.Tab.Positions)
            }

            is PositionsSummaryContract.Effect.NavigationEffect.ShowPosition -> {
                // The position's code serves as the id in the details route.
                Routes.PositionDetails.withPositionId(action.position.code)
            }
        }
        // Every effect yields a route, so each emission results in exactly one navigate call.
        navController.navigate(navRoute.route)
    }
}
