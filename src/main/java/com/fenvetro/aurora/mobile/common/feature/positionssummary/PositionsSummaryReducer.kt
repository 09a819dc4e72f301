package com.fenvetro.aurora.mobile.common.feature.positionssummary

import app.ui.BinaryOperator
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.core.arch.states.transformData

class PositionsSummaryReducer : BinaryOperator<ScreenState, PositionsSummaryMessage> {
    override fun ScreenState.reduce(
        msg: PositionsSummaryMessage
    ): ScreenState {
        return when (msg) {
            is PositionsSummaryMessage.AccountLoaded -> {
                // An AccountLoaded message resets the screen to Loading, so positions already
                // shown are discarded.
                ScreenState.Loading
            }
            is PositionsSummaryMessage.PositionsLoaded -> {
                // Positions are ordered by value, largest first; e.g. values 5, 20, 12 become 20,
                // 12, 5. Count and hasPositions come from the same list, so an empty list gives 0
                // and false.
                transformData(com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryContract.PositionsSummaryData.empty) {
                    copy(
                        positions = msg.positions.sortedByDescending { it.value },
                        openPositionCount = msg.positions.size,
                        hasPositions = msg.positions.isNotEmpty()
                    )
                }
            }
        }
    }
}
