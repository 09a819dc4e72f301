/*
 * Compose rows for the settings screen. SwitchWidget lays out a row through Item, and the other
 * functions build on it: SwitchItem adds a switch, and SwitchItemWithIcon turns an ImageVector
 * into a painter with rememberVectorPainter, which keeps that painter across recompositions. Each
 * row has one enabled flag and one onClick, so disabling a row disables both its click and its
 * switch.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

/**
 * A settings row: icon, title and description, and [trailing] at its end; a click runs [onClick] while it is
 * [enabled]; a disabled row is drawn faded.
 */
@Composable
fun SwitchWidget(
    title: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    description: String? = null,
    onClick: () -> Unit,
    trailing: @Composable RowScope.() -> Unit = {},
) {
    // The icon goes into Item's tail slot before the trailing content, with 12 dp between them;
    // when the row is disabled, Item receives null as its handler.
    Item(
        title = title,
        modifier = modifier.alpha(if (enabled) 1f else 0.5f),
        description = description,
        handler = if (enabled) onClick else null,
        tail = {
            Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 12.dp))
            trailing()
        },
    )
}

/** A settings row with a switch that shows [checked]; a click on the row or the switch runs [onClick] while it is [enabled]. */
@Composable
fun SwitchItem(
    title: String,
    icon: Painter,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    description: String? = null,
    onClick: () -> Unit,
) = SwitchWidget(title, icon, modifier, enabled, description, onClick) {
    // The new checked value is ignored, so the switch only shows what the caller passes. onClick
    // must change the state that feeds checked, or the switch will not move.
    Switch(checked = checked, onCheckedChange = { onClick() }, enabled = enabled)
}

/** [SwitchItem] with an icon of the Material set. */
@Composable
fun SwitchItemWithIcon(
    title: String,
    checked: Boolean,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = SwitchItem(title, rememberVectorPainter(icon), checked, modifier, enabled, onClick = onClick)
