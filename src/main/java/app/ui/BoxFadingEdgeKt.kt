/*
 * Draws a fade strip at the start edge of a parent Box. The strip fades from a solid color to
 * transparent, and it widens as content scrolls away from the start. One overload reads a
 * LazyListState and the other a ScrollState. Each overload turns the scroll state into a gradient
 * end in pixels, capped at the given width. Each draws nothing while the content sits at its
 * start.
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlin.math.abs

/**
 * Covers the parent with matchParentSize so the strip can be pinned to the start. The gradient end
 * comes from lazyListEdgeFraction.
 */
@Composable
fun BoxScope.BoxFadingEdgeStart(
    lazyListState: LazyListState,
    width: Dp,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface
) {
    Box(modifier = modifier.matchParentSize(), contentAlignment = Alignment.TopStart) {
        val edgePx = with(LocalDensity.current) { width.toPx() }
        // This is the gradient end in pixels, not a percentage. For example, with edgePx 48 and a
        // fraction of 0.5 it is 24.
        val edgePercentage by rememberDerivedState { lazyListEdgeFraction(lazyListState, edgePx) }
        val brush = Brush.horizontalGradient(
            colors = listOf(color, Color.Transparent),
            startX = 0f,
            endX = edgePercentage
        )
        // At zero the list is at its start, so no strip is drawn over the first item.
        if (edgePercentage > 0) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(width)
                    .align(Alignment.CenterStart)
                    .background(brush)
            )
        }
    }
}

/**
 * This overload uses the raw scroll offset in pixels instead of item geometry.
 */
@Composable
fun BoxScope.BoxFadingEdgeStart(
    scrollState: ScrollState,
    width: Dp,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface
) {
    Box(modifier = modifier.matchParentSize(), contentAlignment = Alignment.TopStart) {
        val edgePx = with(LocalDensity.current) { width.toPx() }
        val scrollPx by rememberDerivedState { getScrollValue(scrollState) }
        // This works out to the smaller of scrollPx and edgePx. For example, with edgePx 48, a
        // scroll of 12 gives 12 and a scroll of 100 gives 48.
        val effectiveWidth = edgePx * (scrollPx / edgePx).coerceAtMost(1f)
        val brush = Brush.horizontalGradient(colors = listOf(color, Color.Transparent), startX = 0f, endX = effectiveWidth)
        if (effectiveWidth > 0f) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(width)
                    .align(Alignment.CenterStart)
                    .background(brush)
            )
        }
    }
}

private fun getScrollValue(state: ScrollState): Int = state.value

/**
 * Part of the first visible item that is scrolled past the viewport start, scaled to the edge width.
 */
private fun lazyListEdgeFraction(lazyListState: LazyListState, edgePx: Float): Float {
    val percentage = when {
        // With zero or one visible item there is no fade. This check also keeps first() below from
        // running on an empty list.
        lazyListState.layoutInfo.visibleItemsInfo.size in 0..1 -> 0f
        lazyListState.layoutInfo.visibleItemsInfo.first().offset == lazyListState.layoutInfo.viewportStartOffset -> 0f
        // The fraction is the scrolled-past share of the first item. For example, an offset of -30
        // with a size of 120 gives 0.25.
        lazyListState.layoutInfo.visibleItemsInfo.first().offset < lazyListState.layoutInfo.viewportStartOffset -> {
            val firstItem = lazyListState.layoutInfo.visibleItemsInfo.first()
            abs(firstItem.offset).toFloat() / firstItem.size
        }
        else -> 1f
    }
    // The fraction is capped at 1 and then scaled, so the result stays between 0 and edgePx
    // whenever the fraction is not negative.
    return percentage.coerceAtMost(1f) * edgePx
}
