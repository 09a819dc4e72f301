/*
 * Measures and places a ConstraintLayout's children through a Measurer, using a fixed constraint
 * set and count. Measurement runs first and decides the layout size. Placement then hands the same
 * measurables back to the measurer inside the layout block.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasurePolicy(
    private val state: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSet,
    private val count: Int,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the state ties this measure pass to it, so a later write to the same state makes
        // Compose run measure again.
        state.value // observe state
        val size = measurer.performMeasure(
            constraints,
            this@measure.layoutDirection,
            constraintSet,
            measurables,
            count,
        )
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables)
        }
    }
}
