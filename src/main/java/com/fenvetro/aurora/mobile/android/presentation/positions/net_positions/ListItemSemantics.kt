/*
 * Tags each net position list item with a fixed content description; the shared instance lets
 * callers pass applySemantics as a method reference.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ListItemSemantics {
    fun applySemantics(properties: SemanticsPropertyReceiver) {
        properties.contentDescription = "net_position_list_item"
    }

    companion object {
        val instance = ListItemSemantics()
    }
}
