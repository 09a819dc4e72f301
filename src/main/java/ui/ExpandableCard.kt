/*
 * Composes a Material card with an always-visible header and a body that ExpandableState shows or
 * hides.
 */
package ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ExpandableState

/**
 * A card that shows [header] always and [body] while [expandableState] is expanded. A click on the
 * header runs [onClick]; the body and header each get a full-width modifier.
 */
@Composable
fun ExpandableCard(
    header: @Composable (Modifier) -> Unit,
    body: @Composable (Modifier) -> Unit,
    modifier: Modifier = Modifier,
    expandableState: ExpandableState,
    onClick: () -> Unit = { expandableState.toggle() },
) {
    Card(modifier = modifier) {
        Column {
            // The click target is the whole full-width header. Passing onClick replaces the
            // default toggle, so a caller that still wants the body to open must toggle
            // expandableState itself.
            header(Modifier.fillMaxWidth().clickable(onClick = onClick))
            // AnimatedVisibility keeps the body composed only while it is visible or animating
            // out, so state held inside the body is lost once it collapses.
            AnimatedVisibility(visible = expandableState.isExpanded) {
                body(Modifier.fillMaxWidth())
            }
        }
    }
}
