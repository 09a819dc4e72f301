/*
 * Builds clickable list rows in three public variants, and each one hands its layout to one
 * private row composable. Each variant wraps that row in a Material Surface that handles the
 * click, the enabled state and the background. The variant then picks the padding, the trailing
 * icon and which optional slots to fill. The shared row lays out, left to right, an optional
 * leading icon, the text and its supporting text, an optional badge, a flexible gap, optional
 * trailing content and an animated trailing icon. Theme colours and text styles reach the slot
 * content through composition locals rather than parameters. The file-wide opt-in is required by
 * the onClick overload of Surface.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Transparent, square-cornered row whose only separator is a bottom line drawn in the muted list
 * colour. It is the only variant that exposes the trailing slot. The 14.dp vertical padding is
 * applied before the caller's padding, and the default padding is zero, so there is no horizontal
 * inset unless the caller adds one.
 */
@Composable
fun BorderlessListItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: ImageVector? = null,
    stacked: Boolean = false,
    padding: PaddingValues = PaddingValues(0.dp),
    supporting: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit
) {
    // Read during composition and captured by the draw lambda, which runs later in the draw phase.
    val color = AuroraTheme.colors.listItem.muted()
    val textColor = AuroraTheme.colors.text.primary()

    Surface(
        modifier = modifier.drawWithContent {
            drawBottomLine(color, this)
        },
        onClick = onClick,
        shape = androidx.compose.ui.graphics.RectangleShape,
        border = null,
        enabled = enabled,
        color = Color.Transparent,
        contentColor = textColor
    ) {
        ListItemCore(
            modifier = Modifier
                .padding(vertical = 14.dp)
                .padding(padding),
            leadingIcon = leadingIcon,
            trailingIcon = AppIcons.Default.ChevronRight,
            stacked = stacked,
            supporting = supporting,
            badge = null,
            trailing = trailing,
            text = text
        )
    }
}

// Draws the content, then a hairline along the bottom edge.
private fun drawBottomLine(color: Color, scope: ContentDrawScope) {
    // Skipping this call would leave the Surface and the row undrawn, with only the line showing.
    scope.drawContent()
    scope.drawLine(
        color = color,
        start = Offset(0f, scope.size.height),
        end = Offset(scope.size.width, scope.size.height)
    )
}

/**
 * Filled, rounded card row. The Surface sets the secondary text colour as content colour, but the
 * row core overrides it to primary for the main text and icons.
 */
@Composable
fun ListItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: ImageVector? = null,
    stacked: Boolean = false,
    supporting: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit
) {
    val containerColor = AuroraTheme.colors.listItem.container()
    val textColor = AuroraTheme.colors.text.secondary()
    Surface(
        modifier = modifier,
        onClick = onClick,
        shape = MaterialTheme.shapes.medium,
        color = containerColor,
        contentColor = textColor,
        enabled = enabled
    ) {
        ListItemCore(
            Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            leadingIcon = leadingIcon,
            trailingIcon = AppIcons.Default.ChevronRight,
            stacked = stacked,
            supporting = supporting,
            text = text
        )
    }
}


/**
 * Shared layout for every variant. Each slot is wrapped in its own colour and text style, so
 * callers can pass bare Text calls.
 */
@Composable
private fun ListItemCore(
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    stacked: Boolean = false,
    supporting: (@Composable () -> Unit)? = null,
    badge: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (leadingIcon != null)
            CompositionLocalProvider(LocalContentColor provides AuroraTheme.colors.text.primary()) {
                Icon(leadingIcon, contentDescription = null)
            }
        // This spacer is added even without a leading icon, so text always starts 8.dp in from the
        // padded edge.
        Spacer(Modifier.width(8.dp))
        // Held in a lambda so the same text and supporting content can be emitted either inside a
        // Column or directly into the Row.
        val textContent = @Composable {
            CompositionLocalProvider(
                LocalContentColor provides AuroraTheme.colors.text.primary(),
                LocalTextStyle provides AuroraTheme.typography.text.param1()
            ) {
                text()
            }
            if (supporting != null) {
                // Width-only, so it gives a 4.dp gap only in the side-by-side layout. Inside the
                // stacked Column it adds no vertical space.
                Spacer(Modifier.width(4.dp))
                // Stacked rows show the supporting text in the smaller caption style. Side-by-side
                // rows give it the same style as the main text, differing only in colour.
                val textStyle = if (stacked)
                    AuroraTheme.typography.caption.supporting1()
                else AuroraTheme.typography.text.param1()

                CompositionLocalProvider(
                    LocalContentColor provides AuroraTheme.colors.text.secondary(),
                    LocalTextStyle provides textStyle
                ) {
                    supporting()
                }
            }
        }
        if (stacked) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) { textContent() }
        } else {
            // The text and supporting content become direct Row children and sit on one line.
            textContent()
        }
        if (badge != null) {
            Spacer(Modifier.width(8.dp))
            Surface(
                shape = MaterialTheme.shapes.small,
                color = AuroraTheme.colors.listItem.muted()
            ) {
                CompositionLocalProvider(
                    LocalContentColor provides AuroraTheme.colors.text.primary(),
                    LocalTextStyle provides AuroraTheme.typography.caption.button1()
                ) { badge() }
            }
        }
        // The only weighted child, so it takes all leftover width and pushes the trailing content
        // and icon to the far edge.
        Spacer(Modifier.weight(1f))
        if (trailing != null) {
            CompositionLocalProvider(
                LocalContentColor provides AuroraTheme.colors.text.primary(),
                LocalTextStyle provides AuroraTheme.typography.text.param1()
            ) {
                trailing()
            }

            Spacer(Modifier.width(8.dp))
        }
        // Fades between icons when the target changes, such as null to the check icon in
        // SelectListItem. A null target draws nothing.
        Crossfade(
            targetState = trailingIcon,
            label = "trailing_icon_animated_content"
        ) {
            if (it != null) {
                CompositionLocalProvider(
                    LocalContentColor provides AuroraTheme.colors.text.primary()
                ) {
                    Icon(
                        it,
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                    )
                }
            }
        }
    }
}

/**
 * Selectable card that shows an accent border and a check icon when selected. It passes no stacked
 * flag, so supporting text always sits beside the main text.
 */
@Composable
fun SelectListItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    leadingIcon: ImageVector? = null,
    supporting: (@Composable () -> Unit)? = null,
    badge: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit
) {
    // The target value changes when selected flips, and the width then animates toward it.
    // BorderStroke below is rebuilt from the current animated value on each frame.
    val borderWidth by animateDpAsState(
        targetValue = if (selected) 2.dp else (-1).dp,
        label = "border_width_animation"
    )
    // Returning null lets the core's Crossfade fade the check icon out instead of dropping it
    // abruptly.
    val trailingIcon = if (selected) AppIcons.Default.CheckCircle else null
    val containerColor = AuroraTheme.colors.listItem.container()
    val textColor = AuroraTheme.colors.text.onContainer()
    Surface(
        modifier = modifier,
        onClick = onClick,
        border = BorderStroke(borderWidth, AuroraTheme.colors.listItem.accent()),
        shape = MaterialTheme.shapes.medium,
        color = containerColor,
        contentColor = textColor,
        enabled = enabled
    ) {
        ListItemCore(
            Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            leadingIcon = leadingIcon,
            supporting = supporting,
            trailingIcon = trailingIcon,
            badge = badge,
            text = text
        )
    }
}
