/*
 * Draws one tappable shortcut tile: a rounded box on the theme's secondary background, holding a
 * centered column with an optional 24 dp icon above the name. ShortcutsWidgetItem turns the item's
 * icon key into a vector and passes the name and icon to ShortcutsWidgetItemContent, which places
 * the two smaller composables.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.shortcuts_widget.LocalShortcutsSpacing

@Composable
public fun ShortcutsWidgetItem(
    configuration: ShortcutItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null icon key skips the lookup and leaves icon null, so the tile shows only the name.
    val icon = configuration.icon?.let { key -> ShortcutIcons.iconByName(key) }
    // Clip comes before background and clickable, so both the background and the click feedback
    // stay inside the 12 dp rounded corners. The caller's modifier is applied first, outside the
    // clip.
    Box(
        modifier
            .clip(RoundedCornerShape(12.dp))
            .background(AuroraTheme.colors.background.secondary)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        ShortcutsWidgetItemContent(
            name = configuration.name,
            icon = icon,
        )
    }
}

@Composable
fun ShortcutsWidgetItemContent(
    name: String,
    icon: ImageVector?,
) {
    // The 8 dp spacing only goes between two children, so a tile without an icon has no gap above
    // the name.
    Column(
        Modifier.padding(
            horizontal = ShortcutsWidgetDefaults.horizontalPadding,
            vertical = 12.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (icon != null) {
            ShortcutsWidgetItemContentIcon(icon = icon)
        }
        ShortcutsWidgetItemContentName(name = name)
    }
}

@Composable
fun ShortcutsWidgetItemContentIcon(
    icon: ImageVector,
) {
    Icon(
        imageVector = icon,
        null,
        Modifier.size(24.dp),
        tint = AuroraTheme.colors.text.primary,
    )
}

@Composable
fun ShortcutsWidgetItemContentName(
    name: String,
) {
    // The modifier depends on the spacing that LocalShortcutsSpacing currently provides, read at
    // composition time.
    Text(
        text = name,
        modifier = Modifier
            .unwrapping(LocalShortcutsSpacing.current) { height(it) },
        color = AuroraTheme.colors.text.primary,
        textAlign = TextAlign.Center,
        style = ShortcutsWidgetDefaults.nameStyle,
    )
}
