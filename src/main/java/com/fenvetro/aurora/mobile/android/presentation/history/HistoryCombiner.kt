/*
 * Builds the screen data from account details, the account list, trades and orders. When the model
 * already shows data, that data is copied, so tab, picker and switch state survive. Period,
 * platform, cash type and history are refreshed, with the period read from the selected tab's own
 * period flow. Otherwise a fresh value is created.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountListData
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType
import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData

internal class HistoryCombiner(
    private val model: HistoryViewModel,
) {
    suspend fun combine(
        accountData: AccountData,
        accounts: AccountListData,
        trades: List<TradeHistoryData>,
        orders: List<OrderHistoryData>,
    ): HistoryViewModel.Data {
        // This is null when the state is not Data or holds another data type, which picks the
        // first-build branch below.
        val current = (model.asStateFlow().value as? ScreenViewModel.State.Data)
            ?.data as? HistoryViewModel.Data
        return if (current != null) {
            val latest = ((model.asStateFlow().value as? ScreenViewModel.State.Data)
                ?.data as? HistoryViewModel.Data)!!
            // Only the listed fields change. shouldShowNetBasedSwitch keeps whatever the first
            // build computed.
            current.copy(
                period = if (latest.selectedTab == HistoryViewModel.Data.SelectedTab.Trades)
                    model.tradesPeriodFlow().value
                else
                    model.ordersPeriodFlow().value,
                platformType = accountData.platformType,
                cashType = accountData.cashType,
                history = HistoryViewModel.History(trades, model.toHistoryItems(orders)),
            )
        } else {
            // The first build always starts from the trades period, whatever the orders period
            // holds.
            val initialPeriod = model.tradesPeriodFlow().value
            // The switch shows only for a net-based account when the list is not net-based only.
            // For example, NET_BASED with netBasedOnly true hides it.
            val shouldShowNetBasedSwitch = accountData.positionType == PositionType.NET_BASED &&
                !accounts.netBasedOnly
            HistoryViewModel.Data(
                period = initialPeriod,
                platformType = accountData.platformType,
                cashType = accountData.cashType,
                shouldShowNetBasedSwitch = shouldShowNetBasedSwitch,
                history = HistoryViewModel.History(trades, model.toHistoryItems(orders)),
            )
        }
    }
}
