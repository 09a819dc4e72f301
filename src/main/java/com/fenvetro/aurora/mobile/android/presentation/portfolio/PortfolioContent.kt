/*
 * Maps the portfolio state to its content. StateContent shows loading and errors, and the error
 * button sends Retry. Data goes to ContentData together with the four pane composables and the
 * pager holder. Because the panes arrive as composables, this code does not depend on their view
 * models. The net panes also take an ExpandableListState when they are called.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.AuroraContentError
import app.ui.ExpandableListState
import app.ui.ScreenPagerHolder
import app.ui.StateContent
import app.ui.rememberScreenPagerHolder
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

/**
 * The portfolio's body for its state: loading, an error whose button sends Retry, or the tabs of
 * orders and positions with their panes.
 */
@Composable
fun PortfolioContent(
    state: ScreenViewModel.State<*>,
    ordersContent: @Composable () -> Unit,
    netOrdersContent: @Composable (ExpandableListState) -> Unit,
    positionsContent: @Composable () -> Unit,
    netPositionsContent: @Composable (ExpandableListState) -> Unit,
    onAction: (PortfolioViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
    pagerHolder: ScreenPagerHolder = rememberScreenPagerHolder(),
) {
    // The type argument makes the data lambda receive PortfolioViewModel.Data.
    StateContent<PortfolioViewModel.Data>(
        state,
        modifier,
        errorContent = { AuroraContentError(it, action = { onAction(PortfolioViewModel.Input.Retry) }) },
    ) {
        // The pager holder goes in as pagerState, so the tabs use the same holder the caller
        // shares with the top bar and the net panes.
        ContentData(it, ordersContent, netOrdersContent, positionsContent, netPositionsContent, pagerState = pagerHolder, onAction = onAction)
    }
}
