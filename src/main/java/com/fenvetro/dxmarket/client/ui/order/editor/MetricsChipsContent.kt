/*
 * Lays out the given metric chips in an ItemGrid with two per row and default grid content.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import androidx.compose.runtime.Composable
import app.ui.ItemGrid
import app.ui.ItemGridContent

@Composable
fun MetricsChipsContent(items: List<Notifier>) {
    ItemGrid(
        items = items,
        columns = 2,
        gridContent = ItemGridContent.create()
    )
}
