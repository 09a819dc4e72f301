/*
 * Compose building blocks for menu screens: GroupTitle heads a group, Item lays out one row, and
 * SwitchItem reuses Item with a Switch in its tail slot. The icon extensions let code write
 * AppIcons.Default.ChevronRight to get the rounded Material icon.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** The heading of a group of menu rows. */
@Composable
fun GroupTitle(title: String, modifier: Modifier = Modifier) {
    // Padding is added after the caller's modifier, so modifiers passed in apply outside this
    // spacing.
    Text(text = title, modifier = modifier.padding(top = 12.dp, bottom = 4.dp), style = MaterialTheme.typography.overline)
}

/** A menu row: icon, title and description, and [tail] at its end; a click runs [handler] when there is one. */
@Composable
fun Item(
    title: String,
    icon: ImageVector? = null,
    modifier: Modifier = Modifier,
    description: String? = null,
    handler: (() -> Unit)? = null,
    tail: @Composable RowScope.() -> Unit = {},
) {
    // clickable comes before padding, so the ripple and touch area cover the vertical padding too;
    // with no handler the row gets no click behaviour or button role at all.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .let { if (handler != null) it.clickable(role = Role.Button, onClick = handler) else it }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative; the title text carries the meaning for accessibility.
        if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 12.dp))
        // Weight 1 lets the texts take all the width left over, which pushes tail to the row's
        // end.
        Column(Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.subtitle1)
            if (description != null) Text(text = description, style = MaterialTheme.typography.caption)
        }
        tail()
    }
}

/** A menu row with a switch that shows [isEnabled]; a click on the row or the switch runs [handler]. */
@Composable
fun SwitchItem(title: String, icon: ImageVector, isEnabled: Boolean, handler: () -> Unit, modifier: Modifier = Modifier) {
    Item(title = title, icon = icon, modifier = modifier, handler = handler) {
        // The new checked value is ignored: the switch shows only isEnabled, so it moves once the
        // caller changes that value in response to handler.
        Switch(checked = isEnabled, onCheckedChange = { handler() })
    }
}

/** The start and end parts of this padding. */
fun PaddingValues.horizontalPadding() = horizontalPaddingOf(this)

/** The app's icons drawn from the Material set. */
object DefaultIcons

/**
 * Always returns the same DefaultIcons object.
 */
val AppIcons.Default: DefaultIcons get() = DefaultIcons

val DefaultIcons.InstrumentInfo: ImageVector get() = Icons.Rounded.Info

val DefaultIcons.ChevronRight: ImageVector get() = Icons.Rounded.ChevronRight

val DefaultIcons.CheckCircle: ImageVector get() = Icons.Rounded.CheckCircle
