/*
 * Lays out a title row, with an optional clickable action pushed to the far end.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The positions summary's title, with the action that opens all positions at its end. */
@Composable
fun PositionsSummaryHeader(
    modifier: Modifier = Modifier,
    showTradeAllAction: Boolean = true,
    onActionClick: () -> Unit = {},
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // Both texts align by baseline, so their different type styles still sit on one line.
        Text(
            stringResource(R.string.positionsSummaryTitle),
            Modifier.alignByBaseline(),
            color = AppTheme.colors.text.white,
            style = AppTheme.typography.body.medium,
        )
        // The weighted spacer takes all the free width, which pushes the action to the row's end.
        Spacer(Modifier.weight(1f))
        // When the action is hidden, onActionClick is never called.
        if (showTradeAllAction) {
            Text(
                stringResource(R.string.positionsSummaryAction),
                Modifier.alignByBaseline().clickable(onClick = onActionClick),
                color = AppTheme.colors.text.white,
                style = AppTheme.typography.body.bodySemiboldSm,
            )
        }
    }
}
