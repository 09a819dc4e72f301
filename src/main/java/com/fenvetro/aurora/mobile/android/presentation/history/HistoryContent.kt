/*
 * Renders a two-tab history screen for trades and orders from a screen state, and reports what the
 * user does through an Action callback. HistoryContent takes the Data payload out of the state
 * when there is one and passes every trade and order to the shared expandable-list state. It then
 * builds a toolbar, a tab row and a horizontal pager that all read one PagerState. The pager's
 * current page decides the selected tab: tab clicks scroll the pager, and each page change is sent
 * back as Action.SelectTab. Each page calls Page, which lets StateContent handle the error case
 * and otherwise shows an empty placeholder or the list for its tab, plus the period selector
 * hooks.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel.Action
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel.Data.SelectedTab
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel.History
import com.fenvetro.aurora.mobile.android.presentation.history.view.common.PeriodSelectorLaunchers
import com.fenvetro.aurora.mobile.android.presentation.history.view.common.PeriodSelectors
import com.fenvetro.aurora.mobile.android.presentation.history.view.common.Toolbar
import com.fenvetro.aurora.mobile.android.presentation.history.view.orders.OrdersHistoryContentData
import com.fenvetro.aurora.mobile.android.presentation.history.view.trades.TradeHistoryContentData
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

import kotlinx.coroutines.launch

import app.ui.AuroraContentError
import app.ui.ExpandableListState as HistoryItemsContent
import app.ui.GlobalModalBottomSheetLayout
import app.ui.LocalGlobalModalBottomSheetState as globalBottomSheetState
import app.ui.R
import app.ui.StateContent
import app.ui.StringIds
import shared.contentEmpty
import ui.rememberExpandableListState

/**
 * pagerState and itemsContent default to remembered instances, so a caller can pass in its own
 * instead. The pager's page index must stay within selectableTabs, because it indexes that list
 * directly.
 */
@Composable
internal fun HistoryContent(
    state: State<*>,
    modifier: Modifier = Modifier,
    pagerState: PagerState = rememberPagerState(),
    itemsContent: HistoryItemsContent = rememberExpandableListState(),
    onAction: (Action) -> Unit
) {
    // The order of this list sets the page indices: page 0 is Trades and page 1 is Orders. The tab
    // row, the pager count and SelectTab all index into it, so reordering it changes which page
    // maps to which tab.
    val selectableTabs: List<Data.SelectedTab> = listOf(
        SelectedTab.Trades,
        SelectedTab.Orders
    )

    // The safe cast gives null for any state other than State.Data. All values derived below then
    // fall back to defaults or empty lists.
    val contentData: Data? = (state as? State.Data<*>)?.data as Data?
    val historyData: History? = contentData?.history
    // orEmpty turns missing history into empty lists, so the loops and the toolbar selection logic
    // below need no null checks.
    val trades = historyData?.trades.orEmpty()
    val orders = historyData?.orders.orEmpty()

    // On every recomposition, and before any UI is built, each trade and then each order is passed
    // to RenderItem on the same itemsContent object.
    trades.forEach {
        itemsContent.RenderItem(item = it)
    }
    orders.forEach {
        itemsContent.RenderItem(item = it)
    }

    // The toolbar lambdas and the LaunchedEffect call the latest onAction through this, without
    // restarting the effect when the caller passes a new lambda.
    val currentOnAction by rememberUpdatedState(onAction)

    // Wraps the whole screen. Page later reads globalBottomSheetState.current and hands it to
    // PeriodSelectorLaunchers.
    GlobalModalBottomSheetLayout {
    Scaffold(
        modifier = modifier,
        topBar = {
            val platformType = contentData?.platformType ?: PlatformType.UNKNOWN
            val cashType = contentData?.cashType ?: CashType.UNKNOWN
            val period = contentData?.period?.historyPeriod
            val loading = contentData?.isRefreshing ?: false

            val selectedTab = selectableTabs[pagerState.currentPage]
            
            val currentTabItems = when (selectedTab) {
                // The selection toggle only sees the visible tab's list. For example, with the
                // pager on page 1, currentTabItems is orders, so isSelectionEnabled and
                // onSelectionChanged receive only orders.
                SelectedTab.Trades -> trades
                SelectedTab.Orders -> orders
            }
            
            val isSelectionEnabled = itemsContent.isSelectionEnabled(currentTabItems)
            
            Toolbar(
                platformType = platformType,
                cashType = cashType,
                historyPeriod = period,
                loading = loading,
                showSelectionMode = isSelectionEnabled,
                onToggleSelectionModeClicked = { itemsContent.onSelectionChanged(currentTabItems) },
                onDatesTitleActionClicked = { currentOnAction(Action.OpenPeriodSelector) },
                onSelectClientClicked = { currentOnAction(Action.OpenAccountSelector) }
            )
        }
    ) { paddings ->
        LaunchedEffect(key1 = pagerState.currentPage) {
            // Keyed on currentPage, so this runs on first composition and again after each page
            // change, whether from a swipe or a click. For example, moving to page 1 sends
            // SelectTab(Orders).
            currentOnAction(Action.SelectTab(selectableTabs[pagerState.currentPage]))
        }

        // The scope belongs to this composition. Tab clicks launch animateScrollToPage in it
        // because that call suspends.
        val coroutineScope = rememberCoroutineScope()
        Column(Modifier.padding(paddings)) {
            // selectedTabIndex and the indicator both read pagerState.currentPage, so the
            // highlight follows swipes as well as clicks.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = Color.Transparent,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                        height = 2.dp,
                        color = colorResource(R.color.blue)
                    )
                }
            ) {
                // Tabs
                selectableTabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                        text = {
                            val title: String = when (tab) {
                                // Kotlin's uppercase() is locale-invariant, so the label's case
                                // does not depend on the device locale.
                                SelectedTab.Trades -> stringResource(StringIds.tabTradesLabel).uppercase()
                                SelectedTab.Orders -> stringResource(StringIds.tabOrdersLabel).uppercase()
                            }
                            Text(
                                text = title,
                                style = MaterialTheme.typography.subtitle1,
                                fontWeight = FontWeight.Medium
                            )
                        },
                        selectedContentColor = colorResource(R.color.textPrimary),
                        unselectedContentColor = colorResource(R.color.textSecondary)
                    )
                }
            }

            // The page count comes from selectableTabs, and the page index passed to the lambda
            // picks the tab.
            HorizontalPager(
                count = selectableTabs.size,
                state = pagerState
            ) {
                // Page gets the raw state and the original onAction, not currentOnAction.
                Page(
                    state = state,
                    tab = selectableTabs[it],
                    itemsContent = itemsContent,
                    onAction = onAction
                )
            }
        }
    }
    }
}

/**
 * Shows one tab's page. The same state and itemsContent are shared by every page.
 */
@Composable
private fun Page(
    state: State<*>,
    tab: Data.SelectedTab,
    itemsContent: HistoryItemsContent,
    onAction: (Action) -> Unit
) {
    // Read from the composition local here and passed on to PeriodSelectorLaunchers.
    val bottomSheetState = globalBottomSheetState.current
    // On error, StateContent shows AuroraContentError, whose action sends Retry. The trailing
    // lambda receives the unwrapped Data as it.
    StateContent<Data>(
        state = state,
        errorContent = {
            AuroraContentError(
                error = it,
                action = { onAction(Action.Retry) }
            )
        }
    ) {
        when (tab) {
            // An empty orders list shows a placeholder instead of the list; its refresh button
            // sends Action.Refresh.
            SelectedTab.Orders -> if (it.history.orders.isEmpty()) {
                contentEmpty(
                    heading = stringResource(StringIds.emptyOrdersTitle),
                    message = stringResource(StringIds.emptyText),
                    onRefreshClicked = {
                        onAction(Action.Refresh)
                    }
                )
            } else {
                // itemsContent is passed as expandedStates. It is the same object the parent
                // passed each order to.
                OrdersHistoryContentData(
                    data = it.history.orders,
                    expandedStates = itemsContent
                )
            }

            // Same pattern for trades: an empty list shows the placeholder with a Refresh action.
            SelectedTab.Trades -> if (it.history.trades.isEmpty()) {
                contentEmpty(
                    heading = stringResource(StringIds.emptyTradesTitle),
                    message = stringResource(StringIds.emptyText),
                    onRefreshClicked = {
                        onAction(Action.Refresh)
                    }
                )
            } else {
                // Here the shared itemsContent is passed as expandableList.
                TradeHistoryContentData(
                    data = it.history.trades,
                    expandableList = itemsContent
                )
            }
        }

        // Both period helpers are composed after the tab content on every page, whether or not its
        // list is empty.
        PeriodSelectorLaunchers(content = it, bottomSheetState = bottomSheetState, onAction = onAction)
        PeriodSelectors(content = it, onAction = onAction)
    }
}
