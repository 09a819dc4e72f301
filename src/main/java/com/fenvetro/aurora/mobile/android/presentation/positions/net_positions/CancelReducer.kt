/*
 * Returns a copy of the state with closePosition set to null, leaving every other field unchanged.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel.Data

private class CancelReducer {
    suspend operator fun invoke(state: Data): Data = state.copy(closePosition = null)
}
