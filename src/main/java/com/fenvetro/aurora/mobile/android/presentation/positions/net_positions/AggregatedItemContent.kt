/*
 * Renders one aggregated position row of a lazy list as an expandable card built from the item at
 * the given index. Expansion state comes from a shared store keyed by symbol and code. Card clicks
 * and body actions both go through the lambda currently held in selectedAction.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.semantics
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel.Input
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData
import ui.ExpandableCard
import app.ui.ExpandableListState as ExpandableStateStore
import ui.LazyModifiers

internal class AggregatedItemContent(
    private val items: List<AggregatedPositionData>,
    private val expandableStates: ExpandableStateStore,
    private val selectedAction: State<(Input) -> Unit>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the lazy list must be sized from this same list.
        val positionData = items[index]
        // For example, symbol "ABC" and code "7" give "aggregated_position_ABC_7", so two items
        // sharing both values share one expansion state.
        val expandableState = expandableStates.rememberState(
            "aggregated_position_" + positionData.symbol + "_" + positionData.code,
            LocalInspectionMode.current
        )

        ExpandableCard(
            header = { m ->
                CardHeader(positionData, m)
            },
            body = { m ->
                CardBody(positionData.positions, m, selectedAction.value)
            },
            modifier = LazyModifiers
                .animateItem(scope, Modifier)
                .semantics(mergeDescendants = false, properties = ListItemSemantics.instance::applySemantics),
            expandableState = expandableState,
            onClick = { selectedAction.value(Input.Aggregated(positionData)) }
        )
    }
}
