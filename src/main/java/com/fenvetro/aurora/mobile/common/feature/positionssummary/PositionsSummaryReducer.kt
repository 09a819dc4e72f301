/*
 * Turns executor messages into the positions summary state. An account message resets the screen
 * to Loading. A positions message stores the positions in sorted order, their count and whether
 * any exist.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary

import com.arkivanov.mvikotlin.core.store.Reducer
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.core.arch.states.transformData

class PositionsSummaryReducer : Reducer<ScreenState, PositionsSummaryMessage> {
    override fun ScreenState.reduce(
        msg: PositionsSummaryMessage
    ): ScreenState {
        return when (msg) {
            is PositionsSummaryMessage.AccountLoaded -> {
                ScreenState.Loading
            }
            is PositionsSummaryMessage.PositionsLoaded -> {
                transformData(com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryContract.State.Empty) {
                    // Positions are sorted by value, highest first, so values 5, 20 and 10 become
                    // 20, 10 and 5. An empty list gives a count of 0 and false.
                    copy(
                        msg.positions.sortedByDescending { it.value },
                        msg.positions.size,
                        msg.positions.isNotEmpty()
                    )
                }
            }
        }
    }
}
