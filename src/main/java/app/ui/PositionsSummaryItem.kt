/*
 * Draws one clickable card that summarizes a trading position. The top row holds the instrument
 * description and symbol. The second row holds the side, size and price, plus the stop-loss and
 * take-profit limits when either is set. The public composable owns the shape, background and
 * click handling through a Surface, and hands the position to a private composable that lays out
 * the content.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.position_summary.view.position_cell.PositionSide

/**
 * Surface with an onClick parameter is marked experimental in Compose Material, so this call needs
 * the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PositionsSummaryItem(
    position: PositionSummary,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    val shape = RoundedCornerShape(8.dp)
    val color = AppTheme.colors.background.bgItemActive
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        color = color,
    ) {
        PositionsSummaryItemProviderContent(position)
    }
}

@Composable
private fun PositionsSummaryItemProviderContent(
    position: PositionSummary,
    modifier: Modifier = Modifier
) {
    // The side comes from the quantity alone, via toPositionSide.
    val side = position.quantity.toPositionSide()
    // Either price is null when its order is absent, and that decides further down whether the
    // limits view appears.
    val sl = position.stopLoss?.price
    val tp = position.takeProfit?.price
    Column(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Weight 1 makes the description take whatever width the symbol and spacer leave, so a
            // long name is cut to one line with an ellipsis instead of pushing the symbol off the
            // card.
            Text(
                position.instrument.description,
                Modifier.weight(1f),
                color = AppTheme.colors.text.white,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body.bodySemiboldSm,
            )
            Spacer(modifier = Modifier.width(16.dp))
            SymbolLabel(
                position.instrument.symbol,
                style = AppTheme.typography.body.bodyRegularSm
            )

        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            PositionSideLabel(
                side, Modifier.padding(end = 4.dp), style = AppTheme.typography.caption.captionRegular
            )

            PositionSizePriceView(
                quantity = position.quantity,
                price = position.price,
                color = AppTheme.colors.text.mid,
                style = AppTheme.typography.caption.captionRegular
            )
            // When neither limit is set, the row ends after the price. Otherwise the weighted
            // spacer pushes the limits view to the right edge, so a stop loss on its own still
            // shows the view with upper set to null.
            if (sl != null || tp != null) {
                Spacer(modifier = Modifier.weight(1f))
                PositionLimitsView(
                    lower = sl,
                    upper = tp,
                    color = AppTheme.colors.text.mid,
                    style = AppTheme.typography.caption.captionRegular,
                    modifier = Modifier.padding(start = 16.dp)
                )
            }

        }

    }
}
