/*
 * Draws the best spread value as a small label pinned to the edge of the buy/sell buttons. It sits
 * at the centre end when the layout is Vertical and at the bottom centre otherwise. The label has
 * the secondary background colour and is clipped to a shape rounded only on the corners away from
 * the anchored edge. When no spread is given, it falls back to a string resource.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget.BuySellButtonsWidgetLayout

/**
 * A null bestSpread shows the spread_unavailable string; otherwise the decimal is formatted with
 * the formatter's default options and shrunk by AutoResizeText rather than wrapped.
 */
@Composable
fun SpreadOverlay(
   bestSpread: DecimalValue?,
   layout: BuySellButtonsWidgetLayout,
   modifier: Modifier = Modifier
) {
    // Any layout value other than Vertical takes the horizontal branch below.
    val isVertical = layout == BuySellButtonsWidgetLayout.Vertical

    // The alignment anchors the label to the outer edge it must touch: the end for vertical
    // stacks, the bottom for side-by-side buttons.
    Box(
        contentAlignment = if (isVertical) Alignment.CenterEnd else Alignment.BottomCenter,
        modifier = modifier
    ) {
        // Shape for the spread container
        val backgroundShape = if (isVertical) {
            // In the vertical layout only the left corners are rounded, so the right side sits
            // flush with the end edge, and the 8 dp start padding keeps the label off the buttons.
            RoundedCornerShape(
                topStart = 2.dp,
                topEnd = 0.dp,
                bottomEnd = 0.dp,
                bottomStart = 2.dp
            )
        } else {
            // Shape for horizontal layout with squared bottom corners
            RoundedCornerShape(
                topStart = 2.dp,
                topEnd = 2.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            )
        }

        // Container for spread text
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(
                    start = if (isVertical) 8.dp else 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                )
                .clip(backgroundShape)
                .background(color = AuroraTheme.colors.background.secondary)
        ) {
            // Spread text
            AutoResizeText(
                text = bestSpread?.let { decimal -> DecimalFormatKt.`formatWithDefaults$default`(decimal, null, null, 3, null) } ?: stringResource(R.string.spread_unavailable),
                modifier = Modifier.padding(
                    start = 4.dp,
                    top = 2.dp,
                    end = 4.dp,
                    bottom = 0.dp
                ),
                color = AuroraTheme.colors.text.secondary,
                softWrap = false,
                textStyle = AuroraTheme.typography.caption.regular
            )
        }
    }
}
