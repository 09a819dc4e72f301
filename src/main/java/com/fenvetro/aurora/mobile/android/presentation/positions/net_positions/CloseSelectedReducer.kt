/*
 * Builds the state that asks to close the position carried by an Input.Close action.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel.Input
import com.fenvetro.aurora.mobile.android.repos.position.model.ClosePositionData

private class CloseSelectedReducer(
    private val action: Input.Close,
) {
    suspend operator fun invoke(state: Data): Data {
        val position = action.position
        // closePosition pairs the position with its instrument name; copy keeps every other field
        // of the state.
        return state.copy(closePosition = ClosePositionData(position, position.instrument.name))
    }
}
