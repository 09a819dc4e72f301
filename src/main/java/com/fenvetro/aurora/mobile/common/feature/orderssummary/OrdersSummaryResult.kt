/*
 * Carries the orders summary executor's results to its reducer: the current account and the latest
 * orders list, each as its own message.
 */
package com.fenvetro.aurora.mobile.common.feature.orderssummary

import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.order.Order

/** Messages from the executor to the reducer. */
sealed interface OrdersSummaryResult {
    data class AccountLoaded(val account: Account) : OrdersSummaryResult
    data class OrdersLoaded(val orders: List<Order>) : OrdersSummaryResult
}
