/*
 * Returns a copy of the state with error set to null, keeping all other fields as they were.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel.Data

private class ClearErrorReducer {
    suspend operator fun invoke(state: Data): Data = state.copy(error = null)
}
