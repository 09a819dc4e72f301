/*
 * Both lists come from the repo for the periods that the caller's flow emits. Trades are joined
 * with the current account, so an account switch filters the already loaded trades again, while
 * orders pass through unfiltered.
 */
package com.fenvetro.aurora.mobile.android.interactors.history

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.repos.history.HistoryRepo
import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod
import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The trades and orders over the chosen periods: the server answers with all the user's accounts,
 * and of the trades only the current account's are kept, newest first.
 */
class HistoryInteractor(
    private val historyRepo: HistoryRepo,
    private val currentAccountInteractor: CurrentAccountInteractor,
) {

    /**
     * Nothing is emitted until both trades and an account have arrived. Trades with the same
     * creation time keep the server's order, because the sort is stable.
     */
    fun trades(periods: Flow<HistoryPeriod>): Flow<List<TradeHistoryData>> =
        combine(historyRepo.observeTrades(periods), currentAccountInteractor.accountData()) { trades, account ->
            trades.filter { it.accountId == account.accountId }.sortedByDescending { it.dateTimeCreated }
        }

    /** The order history keeps no account, so every order of the user is listed. */
    fun orders(periods: Flow<HistoryPeriod>): Flow<List<OrderHistoryData>> = historyRepo.observeOrders(periods)
}
