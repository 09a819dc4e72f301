/*
 * Registers the portfolio destination in the navigation graph: it reads a requested start tab from
 * the route arguments, obtains six view models, renders PortfolioWidget with them and turns each
 * view model's effects into navController navigations. The start tab is mapped to a PortfolioRepo
 * list type that is pushed into PortfolioViewModel once per distinct value. The four list view
 * models share one pattern: a Default effect opens the trade route, and a Details effect opens an
 * order or position details route built from the chosen item. The toolbar's Default effect opens
 * the accounts route instead.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.AnalyticsScreen
import app.ui.AnalyticsSink
import app.ui.addComposableRoute
import app.ui.rememberScreenPagerHolder
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo

/**
 * Extension on NavGraphBuilder, so it is called inside a NavHost builder; navController is
 * captured by every effect collector below and analytics only logs the screen.
 */
fun NavGraphBuilder.portfolioNavigation(
    navController: NavController,
    analytics: AnalyticsSink,
) {
    // Everything in this lambda runs as composable content for the portfolio route, so the view
    // models and effects below live only while this destination is in composition.
    addComposableRoute(Routes.Main.Portfolio) { backStackEntry ->
        analytics.logScreen(AnalyticsScreen.Portfolio)

        // The tab comes from the back stack entry's arguments, so a caller can open the portfolio
        // already on a given list.
        val startTab = Routes.Main.Portfolio.tabFrom(backStackEntry.arguments)
        // hiltViewModel resolves against the current ViewModelStoreOwner, which inside a NavHost
        // destination is this back stack entry, so these instances survive recomposition and are
        // shared by the widget and the collectors.
        val viewModel = hiltViewModel<PortfolioViewModel>()
        val ordersViewModel = hiltViewModel<OrdersViewModel>()
        val netOrdersViewModel = hiltViewModel<NetOrdersViewModel>()
        val positionsViewModel = hiltViewModel<PositionsViewModel>()
        val netPositionsViewModel = hiltViewModel<NetPositionsViewModel>()
        val accountToolbarViewModel = hiltViewModel<AccountToolbarViewModel>()

        // Keyed on startTab so the mapping is recomputed only when the tab changes; any tab other
        // than Positions or Orders yields null.
        val type = remember(startTab) {
            when (startTab) {
                Routes.Main.Portfolio.Tab.Positions -> PortfolioRepo.ListType.POSITIONS
                Routes.Main.Portfolio.Tab.Orders -> PortfolioRepo.ListType.ORDERS
                else -> null
            }
        }

        // Re-runs only when type changes, so for example a start tab of Orders sends
        // OnItemSelected(ORDERS) once and later recompositions with the same type send nothing;
        // null sends nothing, leaving the view model's own selection untouched.
        LaunchedEffect(type) {
            if (type != null) {
                viewModel.input(PortfolioViewModel.Input.OnItemSelected(type))
            }
        }

        // The same view model instances passed here are the ones whose eventsFlow is collected
        // below, so effects raised from the widget reach these navigation handlers.
        PortfolioWidget(
            accountToolbarViewModel = accountToolbarViewModel,
            viewModel = viewModel,
            ordersViewModel = ordersViewModel,
            netOrdersViewModel = netOrdersViewModel,
            positionsViewModel = positionsViewModel,
            netPositionsViewModel = netPositionsViewModel,
            pagerHolder = rememberScreenPagerHolder(),
        )

        // Each collector is keyed on its flow instance, so it restarts only if a different flow
        // object is exposed, and is cancelled when the destination leaves composition.
        LaunchedEffect(accountToolbarViewModel.eventsFlow) {
            accountToolbarViewModel.eventsFlow.collect { effect ->
                when (effect) {
                    AccountToolbarViewModel.Effect.Default -> {
                        navController.navigate(Routes.Main.Accounts.path())
                    }
                }
            }
        }

        LaunchedEffect(ordersViewModel.eventsFlow) {
            ordersViewModel.eventsFlow.collect { effect ->
                when (effect) {
                    OrdersViewModel.Effect.Default -> {
                        navController.navigate(Routes.Main.Trade.path())
                    }
                    is OrdersViewModel.Effect.Details -> {
                        // The account id is read from the order's account key and passed first to
                        // the details route.
                        val accountId = effect.order.accountKey.id
                        // OrderDetails.create receives a non-null currency; an order carries none
                        // (the details screen reads only the order id), so an empty one is passed.
                        val currency = ""
                        navController.navigate(
                            Routes.OrderDetails.create(
                                accountId,
                                currency,
                                effect.order.orderId,
                                effect.order.instrument.symbol,
                                effect.orderGroupId,
                            ).path()
                        )
                    }
                }
            }
        }

        // Net orders use the same Default and Details handling as the orders list, so both lists
        // open identical routes.
        LaunchedEffect(netOrdersViewModel.eventsFlow) {
            netOrdersViewModel.eventsFlow.collect { effect ->
                when (effect) {
                    NetOrdersViewModel.Effect.Default -> {
                        navController.navigate(Routes.Main.Trade.path())
                    }
                    is NetOrdersViewModel.Effect.Details -> {
                        val accountId = effect.order.accountKey.id
                        // Same empty currency as the orders list, so net orders open the
                        // identical details route.
                        val currency = ""
                        navController.navigate(
                            Routes.OrderDetails.create(
                                accountId,
                                currency,
                                effect.order.orderId,
                                effect.order.instrument.symbol,
                                effect.orderGroupId,
                            ).path()
                        )
                    }
                }
            }
        }

        // Position effects build their details route from a single code value rather than the
        // order arguments.
        LaunchedEffect(positionsViewModel.eventsFlow) {
            positionsViewModel.eventsFlow.collect { effect ->
                when (effect) {
                    PositionsViewModel.Effect.Default -> {
                        navController.navigate(Routes.Main.Trade.path())
                    }
                    is PositionsViewModel.Effect.Details -> {
                        navController.navigate(Routes.PositionDetails.create(effect.position.code).path())
                    }
                }
            }
        }

        // This is the only collector with three effect cases; Default and Details follow the
        // positions list.
        LaunchedEffect(netPositionsViewModel.eventsFlow) {
            netPositionsViewModel.eventsFlow.collect { effect ->
                when (effect) {
                    NetPositionsViewModel.Effect.Default -> {
                        navController.navigate(Routes.Main.Trade.path())
                    }

                    is NetPositionsViewModel.Effect.Details -> {
                        // Details carries a net position, and its code alone keys the position
                        // details route.
                        navController.navigate(Routes.PositionDetails.create(effect.netPosition.code).path())
                    }

                    is NetPositionsViewModel.Effect.Other -> {
                        // Other carries a single position rather than a net position, but opens
                        // the same position details screen, keyed by that position's code.
                        navController.navigate(Routes.PositionDetails.create(effect.position.code).path())
                    }
                }
            }
        }
    }
}
