/*
 * Returns a new PaddingValues on each call; vertical padding is zero, since only horizontal is
 * given.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Screen padding where no theme provides one: the same 16 dp at the sides as AppTheme's. */
object PaddingLink {
    fun defaultPadding(): PaddingValues = PaddingValues(horizontal = 16.dp)
}
