/*
 * Composes the home screen from four MVI stores held by their view models. Each store's states
 * flow is collected into Compose state, seeded with the store's current state. The column renders
 * the account card, the shortcut tiles, the orders summary and the positions summary in that
 * order, skipping any section whose state is not the expected data type. User actions go back by
 * calling each store's accept with its intent or event, so the composables hold no state of their
 * own beyond scroll positions.
 */
package app.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.fenvetro.aurora.mobile.android.presentation.shortcuts_widget.ShortcutsLayout
import com.fenvetro.aurora.mobile.android.presentation.shortcuts_widget.shortcutsLayoutItem
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import com.fenvetro.aurora.mobile.common.feature.accounts.LoadFailure
import com.fenvetro.aurora.mobile.android.presentation.accounts_widget.ContentLoading
import com.fenvetro.aurora.mobile.android.presentation.position_summary.view.ContentData
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryContract
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryContract
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsContract
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState

/**
 * The home dashboard: the current account's card (a placeholder while it loads, the store's failure while it
 * retries), the shortcut tiles, the open orders' summary and the largest open
 * positions, each from its store; taps go back to the stores as their intents.
 */
@Composable
fun HomeContent(
    homeViewModel: HomeViewModel,
    accountsViewModel: AccountCardViewModel,
    ordersSummaryViewModel: OrdersSummaryViewModel,
    positionsSummaryViewModel: PositionsSummaryViewModel,
) {
    // Seeding with store.state gives the first frame real data before the states flow emits.
    val accounts by accountsViewModel.store.states.collectAsState(accountsViewModel.store.state)
    val shortcuts by homeViewModel.store.states.collectAsState(homeViewModel.store.state)
    val orders by ordersSummaryViewModel.store.states.collectAsState(ordersSummaryViewModel.store.state)
    val positions by positionsSummaryViewModel.store.states.collectAsState(positionsSummaryViewModel.store.state)
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        val failure by accountsViewModel.loadFailure.collectAsState()
        // A local copy allows the smart cast to non-null, which a delegated property cannot get.
        val shownFailure = failure
        // A failure takes priority over loading, so the retry message stays up even while the
        // store reloads.
        when {
            shownFailure != null -> AccountCardError(shownFailure)
            accounts.isLoading -> ContentLoading()
            else -> AccountCard(
                account = accounts.currentAccount,
                primaryButton = accounts.primaryButton,
                isMetricVisible = accounts.isMetricVisible,
                onIntent = accountsViewModel.store::accept,
                onCurrencyButtonClick = { accountsViewModel.store.accept(AccountsFeature.Action.OpenCurrencySelector.INSTANCE) },
            )
        }
        // Any state other than ScreenState.Data holding ShortcutsContract.Data yields an empty
        // list, which hides the tiles.
        val items = ((shortcuts as? ScreenState.Data)?.data as? ShortcutsContract.Data)?.shortcutItems.orEmpty()
        if (items.isNotEmpty()) {
            ShortcutsLayout(Modifier.horizontalScroll(rememberScrollState())) {
                // Keeps only ShortcutItem entries; each tile's layout slot is keyed by the item's
                // name.
                items.filterIsInstance<ShortcutItem>().forEach { item ->
                    ShortcutsWidgetItem(
                        configuration = item,
                        onClick = { homeViewModel.store.accept(ShortcutsContract.Intent.OnItemClick(item)) },
                        modifier = Modifier.shortcutsLayoutItem(item.name),
                    )
                }
            }
        }
        // Cast with as? again: a loading or error state leaves summary null, and the row is not
        // drawn.
        val summary = (orders as? ScreenState.Data)?.data as? OrdersSummaryContract.OrdersSummaryData
        if (summary != null) OrdersSummary(summary.openOrdersCount, ordersSummaryViewModel.store::accept)
        val positionsData = (positions as? ScreenState.Data)?.data as? PositionsSummaryContract.State
        // Positions render with zero content padding, so the column's 16 dp padding is the only
        // inset.
        if (positionsData != null) ContentData(positionsData, PaddingValues(0.dp), onIntent = positionsSummaryViewModel.store::accept)
    }
}

/** The card's failed load, while the store tries again. */
@Composable
private fun AccountCardError(failure: LoadFailure) {
    // NoAccountsAvailable gets its own title; every other failure shows as a network error, and
    // both use the retrying text.
    AuroraContentError(
        title = stringResource(if (failure is LoadFailure.NoAccountsAvailable) R.string.accountCardNoAccounts else R.string.accountCardNetworkError),
        text = stringResource(R.string.accountCardRetrying),
    )
}

/** The open orders' count, which opens them; with none, a way to the watchlist to trade. */
@Composable
private fun OrdersSummary(count: Long, onEvent: (OrdersSummaryContract.OrdersSummaryEvent) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The count is a Long; zero or a negative value takes the else branch with the watchlist
        // link.
        if (count > 0) {
            TextButton(onClick = { onEvent(OrdersSummaryContract.OrdersSummaryEvent.OrdersClick.INSTANCE) }) {
                Text(stringResource(R.string.homeOpenOrders, count))
            }
        } else {
            // weight(1f) lets the text take the spare width, which pushes the button to the row's
            // end.
            Text(stringResource(R.string.homeNoOpenOrders), Modifier.weight(1f))
            TextButton(onClick = { onEvent(OrdersSummaryContract.OrdersSummaryEvent.OnTapOpenWatchlists.INSTANCE) }) {
                Text(stringResource(R.string.homeOpenWatchlists))
            }
        }
    }
}
