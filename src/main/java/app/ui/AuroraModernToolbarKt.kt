/*
 * Builds a flat Material TopAppBar whose background fades between the theme's toolbar colour and
 * transparent whenever isColored flips. The animated State is read through getColorValue when
 * backgroundColor is passed, so the bar recomposes on each animation frame. The navigation icon
 * and the actions draw at full content alpha, and the actions also use the secondary content
 * colour. The title is kept to one ellipsized line and shifted 16dp toward the start edge.
 */
package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Reading value during the caller's composition is what subscribes that caller to the running
 * animation.
 */
fun getColorValue(animateColorAsState: State<Color>): Color {
	return animateColorAsState.value
}

@Composable
fun AuroraModernToolbar(
	title: String,
	modifier: Modifier = Modifier,
	navigationIcon: (@Composable () -> Unit)? = null,
	actions: @Composable RowScope.() -> Unit = {},
	isColored: Boolean = false,
) {
	// On first composition the colour starts at its target, and later changes of isColored animate
	// from the current colour.
	val animateColorAsState = animateColorAsState(
		if (isColored) {
			AuroraTheme.colors.background.toolbar
		} else {
			Color.Transparent
		}
	)
	TopAppBar(
		navigationIcon = navigationIcon?.let {
			@Composable {
				CompositionLocalProvider(
					LocalContentAlpha provides 1f,
					content = { it() }
				)
			}
		},
		actions = {
			CompositionLocalProvider(
				LocalContentColor provides AuroraTheme.colors.content.secondary,
				LocalContentAlpha provides 1f
			) {
				actions()
			}
		},
		title = {
			Text(
				title,
				color = AuroraTheme.colors.content.primary,
				style = AuroraTheme.typography.title.medium,
				modifier = Modifier.offset(x = -16.dp),
				maxLines = 1,
				overflow = TextOverflow.Ellipsis,
			)
		},
		backgroundColor = getColorValue(animateColorAsState),
		contentColor = AuroraTheme.colors.content.primary,
		elevation = 0.dp,
		modifier = modifier,
	)
}
