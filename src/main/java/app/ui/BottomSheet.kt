/*
 * Provides small bottom-sheet building blocks: a column that hands its top row and its content the
 * same padding, a full-width clickable top row, and a text link in the primary colour.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The padding of a bottom sheet's rows. */
private val SheetPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)

/** A bottom sheet's body: its top row, then its content, each given the sheet's padding. */
@Composable
fun BottomSheet(
    top: @Composable (PaddingValues) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Both slots receive SheetPadding (16dp at the sides, 12dp at top and bottom) and apply it
    // themselves, so their rows line up.
    Column(modifier.fillMaxWidth()) {
        top(SheetPadding)
        content(SheetPadding)
    }
}

/** A bottom sheet's top row: the text, which closes the sheet when tapped. */
@Composable
fun CloseAllButton(text: String, padding: PaddingValues, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Padding comes after clickable in the chain, so the ripple and touch area cover the whole
    // padded, full-width row.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth().clickable(role = Role.Button, onClick = onClick).padding(padding),
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.subtitle1
    )
}

/** A text link in the primary colour. */
@Composable
fun ClickableLink(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // No padding is added here, so the touch area is only the text plus whatever the caller's
    // modifier adds; Role.Button lets accessibility services present it as a button.
    Text(
        text = text,
        modifier = modifier.clickable(role = Role.Button, onClick = onClick),
        color = MaterialTheme.colors.primary,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.button
    )
}
