/*
 * Attaches a label to a layout child as ItemTextData, for the parent layout to read.
 */
package app.ui

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Density
import shared.ItemTextData

/** Hands a shortcut tile's label to the row that lays it out, as its parent data. */
class ItemTextModifier(
    private val itemText: String,
    inspectorInfo: InspectorInfo.() -> Unit,
) : ParentDataModifier, InspectorValueInfo(inspectorInfo) {
    /**
     * Replaces whatever parent data arrives, so an earlier parent-data modifier's value is
     * dropped.
     */
    override fun Density.modifyParentData(parentData: Any?): Any = ItemTextData(itemText)

    /**
     * Equal by text alone, with hashCode to match; the inspector lambda takes no part.
     */
    override fun equals(other: Any?): Boolean = other is ItemTextModifier && other.itemText == itemText

    override fun hashCode(): Int = itemText.hashCode()
}
