/*
 * Draws one selectable row of the environment picker and offers two helpers that split a
 * PaddingValues into its vertical or its horizontal part. The row and its radio button both call
 * the same onClick, so the caller owns the selection and passes it back through selected. The
 * helpers return new PaddingValues holding only the chosen sides, with the other sides left at
 * zero. Start and end are read for left-to-right, so padding given as absolute left and right
 * comes out as start and end.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** One server of the environment picker: its name, marked when it is the chosen one. */
@Composable
fun envOption(option: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The whole row is clickable with the radio-button role, so a tap on the label also selects,
    // and accessibility services read the row as one radio button.
    Row(
        modifier = modifier.clickable(role = Role.RadioButton, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The circle gets the same onClick, so a tap right on it acts like a tap on the row.
        RadioButton(selected = selected, onClick = onClick)
        // The 8dp start padding keeps the label off the circle.
        Text(text = option, modifier = Modifier.padding(start = 8.dp), style = MaterialTheme.typography.body1)
    }
}

/** The top and bottom parts of [padding]. */
fun verticalPaddingOf(padding: PaddingValues) =
    PaddingValues(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding())

/** The start and end parts of [padding]. */
fun horizontalPaddingOf(padding: PaddingValues) = PaddingValues(
    start = padding.calculateStartPadding(LayoutDirection.Ltr),
    end = padding.calculateEndPadding(LayoutDirection.Ltr),
)
