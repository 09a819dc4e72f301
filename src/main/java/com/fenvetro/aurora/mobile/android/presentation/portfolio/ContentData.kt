/*
 * Shows the portfolio screen as a tab row above a horizontal pager, with one page for orders and
 * one for positions when positions are present. Tab order and page order both come from one
 * ordered map built from the view model data. A tab click does not scroll the pager itself. It
 * reports the selection through onAction, and the pager scrolls once the new data.selected comes
 * back. The tab indicator follows the pager's current page, so swiping also moves it.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.R
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import app.ui.ExpandableListState
import app.ui.ScreenPagerHolder
import app.ui.rememberScreenPagerHolder

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ContentData(
    data: PortfolioViewModel.Data,
    ordersContent: @Composable () -> Unit,
    netOrdersContent: @Composable (ExpandableListState) -> Unit,
    positionsContent: @Composable () -> Unit,
    netPositionsContent: @Composable (ExpandableListState) -> Unit,
    modifier: Modifier = Modifier,
    pagerState: ScreenPagerHolder = rememberScreenPagerHolder(),
    onAction: (PortfolioViewModel.Input) -> Unit,
) {
    // The pairs go into the map in list order, so POSITIONS sits at index 0 and ORDERS at index 1
    // when positions exist, and ORDERS sits alone at index 0 when they do not.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Positions tab is shown only when positions are present
        val tabs = listOfNotNull(
            data.positions?.let { PortfolioRepo.ListType.POSITIONS to data.positions },
            PortfolioRepo.ListType.ORDERS to data.orders,
        ).toMap()

        // The key is data.selected, so this block reruns only when the selection changes. Example:
        // with positions present, selecting ORDERS gives tabs.keys.indexOf(ORDERS) = 1, and the
        // pager animates to page 1.
        LaunchedEffect(key1 = data.selected, block = {
            pagerState.pagerState.animateScrollToPage(tabs.keys.indexOf(data.selected))
        })

        // The selected index and the indicator both read pagerState.currentPage rather than
        // data.selected, so they keep up with swipes and with a scroll that is still running.
        TabRow(
            backgroundColor = Color.Transparent,
            selectedTabIndex = pagerState.pagerState.currentPage,
            indicator = { tabPositions: List<TabPosition> ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.pagerState.currentPage]),
                    height = 2.dp,
                    color = colorResource(id = R.color.portfolio_tab_indicator_active),
                )
            },
        ) {
            // A click only invokes onAction with OnItemSelected. The visible switch happens when
            // the caller feeds a new data.selected back and the LaunchedEffect above scrolls the
            // pager.
            tabs.keys.forEachIndexed { tabIndex, type ->
                Tab(
                    modifier = Modifier.semantics {
                        // These descriptions are fixed strings, not localized text, so they stay
                        // the same whatever language the label is shown in.
                        contentDescription = when (type) {
                            PortfolioRepo.ListType.ORDERS -> "orders_tab"
                            PortfolioRepo.ListType.POSITIONS -> "positions_tab"
                        }
                    },
                    selected = pagerState.pagerState.currentPage == tabIndex,
                    onClick = {
                        onAction.invoke(PortfolioViewModel.Input.OnItemSelected(type))
                    },
                    selectedContentColor = colorResource(id = R.color.portfolio_tab_text_active),
                    unselectedContentColor = colorResource(id = R.color.portfolio_tab_text_inactive),
                    text = {
                        val res = when (type) {
                            PortfolioRepo.ListType.ORDERS -> R.string.orders_maintab
                            PortfolioRepo.ListType.POSITIONS -> R.string.positions_title
                        }
                        Text(
                            text = stringResource(id = res).uppercase(),
                            style = MaterialTheme.typography.subtitle1,
                            fontWeight = FontWeight.Medium
                        )
                    },
                )
            }
        }
        // The page count and each page's type come from the same map keys as the tabs, so page i
        // always matches tab i.
        HorizontalPager(
            count = tabs.size,
            state = pagerState.pagerState,
        ) { tabIndex ->
            when(tabs.keys.elementAt(tabIndex)) {
                // The !! holds because the key was just taken from tabs.keys. The list's mode then
                // picks the net layout or the single layout.
                PortfolioRepo.ListType.ORDERS -> { val item = tabs[PortfolioRepo.ListType.ORDERS] !!
                    when(item.mode) {
                    // In net mode, orders get the holder's primaryEvents and positions get its
                    // secondaryEvents, so each list keeps its own expandable state.
                    PortfolioRepo.ListDisplayMode.NET -> { netOrdersContent(
                        pagerState.primaryEvents
                    ) }
                    PortfolioRepo.ListDisplayMode.SINGLE -> { ordersContent() }
                }
                }
                PortfolioRepo.ListType.POSITIONS -> { val item = tabs[PortfolioRepo.ListType.POSITIONS] !!
                    when(item.mode) {
                    PortfolioRepo.ListDisplayMode.NET -> { netPositionsContent(
                        pagerState.secondaryEvents
                    ) }
                    PortfolioRepo.ListDisplayMode.SINGLE -> { positionsContent() }
                }
                }
            }
        }
    }
}
