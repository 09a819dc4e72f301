/*
 * Registers the home destination and wires four view models to navigation. For each one, a
 * LaunchedEffect collects the store's labels, keeps only that feature's navigation effects and
 * hands them to a route collector that calls the shared NavController. These coroutines belong to
 * the composition, so they are cancelled when the home route leaves it and restarted when their
 * key changes. The same view models are then passed to HomeContent to render the screen.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.AccountCardViewModel
import app.ui.AnalyticsSink
import app.ui.AppTheme
import app.ui.HomeContent
import app.ui.HomeScreenRoute
import app.ui.HomeViewModel
import app.ui.OrdersSummaryViewModel
import app.ui.PositionsSummaryViewModel
import app.ui.addComposableRoute
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryContract
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryContract
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsContract
import kotlinx.coroutines.flow.filterIsInstance
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

internal fun NavGraphBuilder.homeNavigation(
    navController: NavController,
    analytics: AnalyticsSink,
) {
    addComposableRoute(
        route = Routes.Main.Home,
    ) {
        // Sits directly in the composable body, so it runs on every recomposition of this route's
        // content, not only once per visit.
        analytics.logScreen(HomeScreenRoute.INSTANCE)

        // Read once here so both themed view models receive the same value as a Koin parameter
        // when they are created.
        val isDarkTheme = AppTheme.isDarkTheme

        val accountsViewModel =
            koinViewModel<AccountCardViewModel>(
                parameters = {
                    parametersOf(isDarkTheme)
                },
            ).apply {
                // Keyed on the store, so collection restarts only if a different store instance
                // appears; labels of other types pass by this filter unhandled.
                LaunchedEffect(store) {
                    store.labels.filterIsInstance<AccountsFeature.Effect.NavigationEffect>()
                        .collect(AccountRouteCollector(navController))
                }
            }

        val homeViewModel =
            koinViewModel<HomeViewModel>(
                parameters = {
                    parametersOf(isDarkTheme)
                }
            ).apply {
                LaunchedEffect(store) {
                    store.labels.filterIsInstance<ShortcutsContract.Effect.NavigationEffect>()
                        .collect(ShortcutRouteCollector(navController))
                }
            }

        val ordersSummaryViewModel =
            koinViewModel<OrdersSummaryViewModel>().apply {
                LaunchedEffect(store) {
                    store.labels.filterIsInstance<OrdersSummaryContract.OrdersSummaryEffect.OrdersSummaryNavigation>()
                        .collect(OrdersSummaryRouteCollector(navController))
                }
            }

        val positionsSummaryViewModel = koinViewModel<PositionsSummaryViewModel>().apply {
            // Keyed on the view model rather than its store, so collection restarts when a
            // different view model instance is returned.
            LaunchedEffect(this) {
                store.labels.filterIsInstance<PositionsSummaryContract.Effect.NavigationEffect>()
                    .collect(PositionsRouteCollector(navController))
            }
        }

        HomeContent(
            homeViewModel = homeViewModel,
            accountsViewModel = accountsViewModel,
            ordersSummaryViewModel = ordersSummaryViewModel,
            positionsSummaryViewModel = positionsSummaryViewModel,
        )
    }
}
