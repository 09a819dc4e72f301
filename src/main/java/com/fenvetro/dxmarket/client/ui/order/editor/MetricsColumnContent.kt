/*
 * Renders the metrics card right-aligned, with 12 dp between items: an optional status caption
 * from the holder's order data sits above a card holding the metric chips. When the holder returns
 * no metrics, the column stays empty.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.ColorIds
import app.ui.StringIds

@Composable
fun MetricsColumnContent(holder: ModifyOrderMetricsCardViewHolder) {
    // getMetrics reads the holder's Compose state, so this content recomposes whenever the label
    // or the order data changes.
    val metrics = holder.getMetrics()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.End
    ) {
        // An empty metrics list also hides the status line, even when a status is present.
        if (metrics.isNotEmpty()) {
            // Status (optional)
            holder.orderData.value?.status?.let { rawStatus ->
                val formatted = stringResource(StringIds.statusFormat, rawStatus)
                Text(
                    text = formatted,
                    color = colorResource(id = ColorIds.captionText),
                    style = MaterialTheme.typography.caption
                )
            }

            // Metrics chips card
            Card(
                modifier = Modifier.animateContentSize(),
                backgroundColor = colorResource(id = ColorIds.cardBackground)
            ) {
                MetricsChipsContent(metrics)
            }
        }
    }
}
