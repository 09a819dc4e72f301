/*
 * Lays out the sell and buy buttons in one row of equal halves, formats each price for its
 * subtitle, and draws the spread overlay on top of both without changing their size.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget.BuySellButtonsWidgetLayout

// The Kotlin form of ButtonsHorizontalSectionKt.java (decompiled Compose, which stays out of the build).

/**
 * The sell and buy buttons side by side with the bid and ask as their subtitles (a placeholder while a price is
 * missing), and the spread over them.
 */
@Composable
fun ButtonsHorizontalSection(
    bid: DecimalValue?,
    ask: DecimalValue?,
    spread: DecimalValue?,
    onSellClick: () -> Unit,
    onBuyClick: () -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
) {
    // The Box exists so the spread overlay can be stacked over the row and take the row's measured
    // size.
    Box(modifier = modifier) {
        Row {
            // Both buttons get weight 1f, so they split the row's width left after the 2dp spacer
            // evenly; a null bid falls back to the placeholder text instead of a formatted number.
            InstrumentSellButton(
                title = stringResource(R.string.sell),
                subtitle = bid?.let { DecimalFormatKt.`formatWithDefaults$default`(it, null, null, 3, null) }
                    ?: stringResource(R.string.pricePlaceholder),
                onClick = onSellClick,
                modifier = Modifier.weight(1f),
                loading = loading,
            )
            // The fixed 2dp gap between the two buttons, over which the spread overlay sits.
            Spacer(Modifier.width(2.dp))
            InstrumentBuyButton(
                title = stringResource(R.string.buy),
                subtitle = ask?.let { DecimalFormatKt.`formatWithDefaults$default`(it, null, null, 3, null) }
                    ?: stringResource(R.string.pricePlaceholder),
                onClick = onBuyClick,
                modifier = Modifier.weight(1f),
                loading = loading,
            )
        }
        // matchParentSize sizes the overlay to the Box after the Row is measured, so the overlay
        // never widens or heightens the section.
        SpreadOverlay(spread, BuySellButtonsWidgetLayout.Horizontal, Modifier.matchParentSize())
    }
}
