/*
 * Returns a copy of the state with error set to null, leaving every other field unchanged.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel.Data

private class CancelAllReducer {
    suspend operator fun invoke(state: Data): Data = state.copy(error = null)
}
