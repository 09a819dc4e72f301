/*
 * Only IndexedType.One gives VERTICAL; every other type, not just Zero, falls to HORIZONTAL, and
 * @JvmStatic lets Java call it statically.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

/** A widget's layout type as a list orientation: Zero lays its items side by side, One one under another. */
object OrientationMapper {
    @JvmStatic
    fun toLayoutOrientation(type: IndexedType): Int =
        if (type is IndexedType.One) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
}
