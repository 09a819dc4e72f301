/*
 * Turns executor results into the orders summary screen state. An account result resets the screen
 * to Loading. An orders result stores how many orders arrived.
 */
package com.fenvetro.aurora.mobile.common.feature.orderssummary

import com.arkivanov.mvikotlin.core.store.Reducer
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.core.arch.states.transformData

class OrdersSummaryReducer : Reducer<ScreenState, OrdersSummaryResult> {
    override fun ScreenState.reduce(
        msg: OrdersSummaryResult
    ): ScreenState {
        return when (msg) {
            is OrdersSummaryResult.AccountLoaded -> {
                ScreenState.Loading
            }
            is OrdersSummaryResult.OrdersLoaded -> {
                // The order count is stored as a Long, so three orders give 3L and an empty list
                // gives 0L.
                transformData(OrdersSummaryContract.OrdersSummaryData.EMPTY) {
                    copy(
                        msg.orders.size.toLong()
                    )
                }
            }
        }
    }
}
