package com.fenvetro.aurora.mobile.common.feature.orderssummary

import app.ui.BinaryOperator
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.core.arch.states.transformData

/**
 * An AccountLoaded message resets the screen to Loading, so any earlier count is dropped until
 * OrdersLoaded arrives.
 */
class OrdersSummaryReducer : BinaryOperator<ScreenState, LoadResult> {
    override fun ScreenState.reduce(
        msg: LoadResult
    ): ScreenState {
        return when (msg) {
            is LoadResult.AccountLoaded -> {
                ScreenState.Loading
            }
            is LoadResult.OrdersLoaded -> {
                // Only the list size is kept; an empty list gives a count of zero.
                transformData(OrdersSummaryContract.OrdersSummaryData.empty) {
                    copy(
                        openOrdersCount = msg.orders.size
                    )
                }
            }
        }
    }
}
