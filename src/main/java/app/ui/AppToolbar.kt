/*
 * Wraps Material's TopAppBar with no elevation and with theme colours as defaults, letting each
 * caller switch the fill on or off.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The app's top bar with composable title content: its background when isColored, else
 * transparent.
 */
@Composable
fun AppToolbar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = AuroraTheme.colors.background.toolbar,
    contentColor: Color = AuroraTheme.colors.text.primary,
    isColored: Boolean = false,
) {
    // backgroundColor is ignored unless isColored is true, so passing a colour alone still draws a
    // transparent bar; elevation 0 means no shadow in either case.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = if (isColored) backgroundColor else Color.Transparent,
        contentColor = contentColor,
        elevation = 0.dp,
    )
}
