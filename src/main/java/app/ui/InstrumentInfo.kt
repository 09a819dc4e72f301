/*
 * Shows one instrument on a card, with its symbol in the header and its name and current quote in
 * the body. The enabled flag is passed through to the card.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel

@Composable
fun InstrumentInfo(
    data: CreateCashOrderViewModel.Data,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    AhrefsCard(
        cardColor = colorResource(id = R.color.card_secondary_background),
        modifier = modifier,
        headerContent = {
            Text(
                data.instrumentData.symbol,
                color = colorResource(
                    id = R.color.text_secondary,
                ),
            )
        },
        body = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // SpaceBetween puts the name at the start and the quote at the end of the
                // full-width row, and the name stays top-aligned.
                Text(data.instrumentData.name)
                // The quote overrides the row's Top alignment to sit on the bottom edge, and its
                // end padding keeps it 16 dp from the row's end.
                InstrumentQuote(
                    data.price,
                    data.priceDirection,
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(end = 16.dp),
                )
            }
        },
        enabled = enabled,
    )
}
