/*
 * Holds one shared composable lambda that lays out three metric cells in a row with a divider
 * between neighbours, sizing the cells from the width that a BoxWithConstraints reports.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TertiaryMetricsRowSingletons {
    /**
     * Worked example: with a maxWidth of 360dp, separatorSpace is 2 + 64 = 66dp, so each cell is
     * given (360 − 66) / 3 = 98dp.
     */
    val tertiaryMetricsLambda: (@Composable BoxWithConstraintsScope.() -> Unit) = {
            // Width left to each of the three cells once the gaps between them are taken off
            val separatorSpace = 2.dp + 16.dp.times(4)
            val cellWidth = (this.maxWidth - separatorSpace) / 3

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Each cell also gets weight(1f), so the Row shares out equally among the three
                // cells whatever width the spacers and dividers leave.
                repeat(3) { index ->
                    MetricCell(cellWidth, Modifier.weight(1f))
                    // Only the first two cells are followed by a separator, giving two dividers
                    // and four 16dp spacers in all.
                    if (index < 2) {
                        Spacer(modifier = Modifier.width(16.dp))
                        WalletMetricDividerDirect(modifier = Modifier.height(40.dp))
                        Spacer(modifier = Modifier.width(16.dp))
                    }
                }
            }
        }
}
