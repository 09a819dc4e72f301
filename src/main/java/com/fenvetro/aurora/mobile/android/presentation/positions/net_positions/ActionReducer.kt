/*
 * Forwards each Input action to the view model's suspending reduce, so the reducer can be called
 * like a function.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel.Input

private class ActionReducer(
    private val model: NetPositionsViewModel,
) {
    suspend operator fun invoke(action: Input) {
        model.reduce(action)
    }
}
