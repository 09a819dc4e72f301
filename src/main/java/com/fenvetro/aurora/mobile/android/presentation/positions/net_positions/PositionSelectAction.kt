/*
 * Binds one position to a consumer so that a select click sends Input.Select for that position;
 * invoke and onSelect behave identically.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel.Input
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData

internal class PositionSelectAction(
    private val consumer: (Input) -> Unit,
    private val position: PositionData,
) {
    fun onSelect() {
        consumer(Input.Select(position))
    }

    operator fun invoke() = onSelect()
}
