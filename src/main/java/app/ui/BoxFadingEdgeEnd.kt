/*
 * Draws a horizontal gradient overlay at the end edge of its parent Box, fading from transparent
 * to a surface color, to hint that more content lies beyond the visible area. One overload reads a
 * ScrollState and scales the fade by the pixels left to scroll. The other reads a LazyListState
 * and scales it by how far the last visible item overruns the viewport. Both measure the width in
 * pixels, skip drawing when it is zero, and convert back to dp for layout.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun BoxScope.BoxFadingEdgeEnd(
	scrollState: ScrollState,
	fadeDistance: Dp,
	modifier: Modifier = Modifier,
	fadeColor: Color = MaterialTheme.colors.surface,
) {
	val density = LocalDensity.current
	val fadeDistancePx = with(density) { fadeDistance.toPx() }
	val scrollRemaining by remember(scrollState) {
		derivedStateOf { scrollState.remaining }
	}
	// This is the share of the full fade. With 50 px left and a 100 px fade it gives 0.5 and a 50
	// px edge, while 300 px left is capped at 1.
	val fraction = (scrollRemaining.toFloat() / fadeDistancePx).coerceAtMost(1f)
	val fadingEdgeWidth = fadeDistancePx * fraction

	val shader = Brush.horizontalGradient(
		colors = listOf(Color.Transparent, fadeColor),
		startX = 0f,
		endX = fadingEdgeWidth
	)

	Box(
		modifier = modifier
			.matchParentSize()
	) {
		if (fadingEdgeWidth > 0f) {
			Box(
				modifier = Modifier
					.fillMaxHeight()
					.width(with(density) { fadingEdgeWidth.toDp() })
					.align(Alignment.CenterEnd)
					.background(shader)
			)
		}
	}
}

@Composable
fun BoxScope.BoxFadingEdgeEnd(
	lazyListState: LazyListState,
	fadeDistance: Dp,
	modifier: Modifier = Modifier,
	fadeColor: Color = MaterialTheme.colors.surface,
) {
	val density = LocalDensity.current
	val fadeDistancePx = with(density) { fadeDistance.toPx() }

	// Keyed on the pixel distance so that a density or fadeDistance change rebuilds the derived
	// state. Reading layoutInfo inside it keeps the width updated as the list scrolls.
	val fadingEdgeWidth by remember(lazyListState, fadeDistancePx) {
		derivedStateOf { lazyListFadingProgress(lazyListState, fadeDistancePx) }
	}

	val shader = Brush.horizontalGradient(
		colors = listOf(Color.Transparent, fadeColor),
		startX = 0f,
		endX = fadingEdgeWidth
	)

	Box(modifier = modifier.matchParentSize()) {
		if (fadingEdgeWidth > 0f) {
			Box(
				modifier = Modifier
					.fillMaxHeight()
					.width(with(density) { fadingEdgeWidth.toDp() })
					.align(Alignment.CenterEnd)
					.background(shader)
			)
		}
	}
}

// Fade width in px: none when the last visible item ends exactly at the viewport end,
// partial when it sticks out past it, full otherwise.
private fun lazyListFadingProgress(
	lazyListState: LazyListState,
	fadeDistancePx: Float,
): Float {
	val layoutInfo = lazyListState.layoutInfo
	// Zero or one visible item gives no fade.
	val fractionVisible = when (layoutInfo.visibleItemsInfo.size) {
		in 0..1 -> 0f
		else -> when {
			layoutInfo.visibleItemsInfo.last().run { offset + size } == layoutInfo.viewportEndOffset -> 0f
			layoutInfo.visibleItemsInfo.last().run { offset + size } >
					// Share of the last item past the viewport end. For example, offset 300, size
					// 100 and end 350 give half the fade.
					layoutInfo.viewportEndOffset -> layoutInfo.visibleItemsInfo.last().run {
				(offset + size - layoutInfo.viewportEndOffset).toFloat() / size
			}

			else -> 1f
		}
	}
	return fractionVisible.coerceAtMost(1f) * fadeDistancePx
}

/**
 * Pixels still scrollable toward the end, zero once the end is reached.
 */
private val ScrollState.remaining: Int
	get() = maxValue - value
