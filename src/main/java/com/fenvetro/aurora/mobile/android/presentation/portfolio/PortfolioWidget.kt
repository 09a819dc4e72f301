/*
 * Wires six view models into one scaffold. The account toolbar hosts the portfolio's top-bar
 * actions, and the body gives each tab a widget bound to its own view model. The top bar and the
 * body both collect the portfolio view model's state flow, so they show the same state, and both
 * send their inputs to that view model. Every view model and the pager holder have Hilt or
 * remembered defaults, so a caller can pass its own instead.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.ScreenPagerHolder
import app.ui.rememberScreenPagerHolder
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarWidget
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersWidget
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersWidget
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.netPositionsWidget
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.positionsWidget

/**
 * Kotlin form of PortfolioWidgetKt.java (with PortfolioToolbarContent, OrdersContent, PositionsContent,
 * NetOrdersContent and NetPositionsContent, its lambdas): the account toolbar with the portfolio's top bar
 * actions, and the tabs of orders and positions. All panes share one pager holder: net orders use its
 * primary events, net positions its secondary ones.
 */
@Composable
fun PortfolioWidget(
    modifier: Modifier = Modifier,
    accountToolbarViewModel: AccountToolbarViewModel = hiltViewModel(),
    viewModel: PortfolioViewModel = hiltViewModel(),
    ordersViewModel: OrdersViewModel = hiltViewModel(),
    netOrdersViewModel: NetOrdersViewModel = hiltViewModel(),
    positionsViewModel: PositionsViewModel = hiltViewModel(),
    netPositionsViewModel: NetPositionsViewModel = hiltViewModel(),
    pagerHolder: ScreenPagerHolder = rememberScreenPagerHolder(),
) {
    // The scaffold's padding is applied to the body below, so the content is not drawn under the
    // top bar.
    Scaffold(
        modifier,
        topBar = {
            AccountToolbarWidget(viewModel = accountToolbarViewModel) {
                // Collected inside the toolbar's slot, so a state change recomposes the actions
                // there.
                val state = viewModel.asStateFlow().collectAsState().value
                // The cast is not checked. It holds only while the portfolio view model's state
                // carries PortfolioViewModel.Data.
                @Suppress("UNCHECKED_CAST")
                PortfolioTopBarActions(state as ScreenViewModel.State<PortfolioViewModel.Data>, pagerHolder = pagerHolder) {
                    // Top-bar actions reach the same input function that the body's onAction uses.
                    viewModel.input(it)
                }
            }
        },
    ) { paddingValues ->
        PortfolioContent(
            viewModel.asStateFlow().collectAsState().value,
            ordersContent = { OrdersWidget(ordersViewModel) },
            netOrdersContent = { NetOrdersWidget(netOrdersViewModel, pagerHolder.primaryEvents) },
            positionsContent = { positionsWidget(positionsViewModel) },
            netPositionsContent = { netPositionsWidget(netPositionsViewModel, pagerHolder.secondaryEvents) },
            onAction = viewModel.input,
            modifier = Modifier.padding(paddingValues),
            pagerHolder = pagerHolder,
        )
    }
}
