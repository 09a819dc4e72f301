/*
 * Renders the positions summary, showing or hiding it with an animation driven by the state's
 * isVisible(). While it hides, the last visible state stays on screen so the exit animation has
 * content to show. The visible part is a header followed by one row per position. User actions
 * leave only through onIntent: the header action sends OnTapAll, and a row tap sends OnTap
 * carrying that row's position.
 */
package com.fenvetro.aurora.mobile.android.presentation.position_summary.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.PositionSummary
import app.ui.PositionsSummaryHeader
import app.ui.PositionsSummaryItem
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryContract
import kotlinx.coroutines.flow.filter

@Composable
fun ContentData(
    data: PositionsSummaryContract.State,
    paddingValuesWhenVisible: PaddingValues,
    modifier: Modifier = Modifier,
    onIntent: (PositionsSummaryContract.Intent) -> Unit
) {
    data.run {
        AnimatedVisibility(
            visible = isVisible(),
            modifier = modifier
                .padding(paddingValuesWhenVisible)
                .animateContentSize()
        ) {
            // Only visible states pass, so the last visible content stays while hiding
            val state = snapshotFlow { data }
                .filter { it.isVisible() }
                .collectAsState(data)

            // Guards the case where the collected value starts from a state that is not visible,
            // so hidden data is never drawn.
            if (state.value.isVisible()) {
                PositionContentView(
                    data = state.value,
                    onIntent = onIntent
                )
            }

        }

    }

}

@Composable
private fun PositionContentView(
    data: PositionsSummaryContract.State,
    modifier: Modifier = Modifier,
    onIntent: (PositionsSummaryContract.Intent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        PositionsSummaryHeader(
            onActionClick = {
                emitDefaultIntent(onIntent)
            }
        )
        Spacer(Modifier.height(1.dp))
        // An empty positions list leaves only the header and the spacers.
        data.positions.forEach {
            PositionsSummaryItem(
                position = it,
                onClick = {
                    onPositionClick(onIntent, it)
                }
            )
            // This gap follows every item, the last one included, so the last row gets 8 + 24 = 32
            // dp below it.
            Spacer(Modifier.height(8.dp))
        }
        Spacer(Modifier.height(24.dp))
    }
}

private fun emitDefaultIntent(onIntent: (PositionsSummaryContract.Intent) -> Unit) {
    // Every header tap sends the same shared OnTapAll object, with no position attached.
    onIntent.invoke(PositionsSummaryContract.Intent.OnTapAll.INSTANCE)
}

private fun onPositionClick(onIntent: (PositionsSummaryContract.Intent) -> Unit, position: PositionSummary) {
    // The position captured by the row's click lambda is the one sent.
    onIntent.invoke((PositionsSummaryContract.Intent.OnTap(position)))
}
