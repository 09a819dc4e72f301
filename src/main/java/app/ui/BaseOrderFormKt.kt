/*
 * Lays out the cash order entry form as one Compose column: an optional caption, an optional price
 * input, the spend and receive inputs, the order metrics and an optional expiration field. Every
 * input shares one CashOrderContentState. The expiration field opens its picker by setting a flag
 * on that state, and expirationPickerValue picks the text it shows.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.orderentry.model.OrderEntryMetricsData
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData.Expiration
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

import java.time.LocalDateTime

/**
 * requester defaults to an instance remembered inside this composable, so a caller that wants to
 * scroll the metrics into view must pass its own instance and call bringIntoView on it.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
public fun BaseOrderForm(
    state: CashOrderContentState,
    showPriceInput: Boolean,
    spendCurrency: String,
    spendAvailable: ClientDecimal,
    receiveCurrency: String,
    receiveAvailable: ClientDecimal,
    orderEntryMetrics: OrderEntryMetricsData,
    showExpiration: Boolean,
    expiration: Expiration,
    modifier: Modifier = Modifier,
    caption: String? = null,
    priceLabel: String? = null,
    requester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    expirationTime: LocalDateTime? = null,
) {
    Column(
        modifier = modifier,
    ) {
        // Each optional section keeps its spacer inside the same branch, so a hidden section
        // leaves no gap.
        if (caption != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = caption,
                modifier = Modifier.padding(horizontal = 28.dp),
                color = colorResource(ColorIds.FontSecondary),
                style = MaterialTheme.typography.caption,
            )
        }
        if (showPriceInput) {
            Spacer(modifier = Modifier.height(16.dp))
            // A null priceLabel reaches OrderPriceInput as an empty label through orEmpty.
            OrderPriceInput(
                state = state,
                label = priceLabel.orEmpty(),
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        SpendInput(
            spendCurrency = spendCurrency,
            spendAvailable = spendAvailable,
            state = state,
        )

        Spacer(modifier = Modifier.height(4.dp))

        ReceiveInput(
            receiveCurrency = receiveCurrency,
            receiveAvailable = receiveAvailable,
            state = state,
        )

        Spacer(modifier = Modifier.height(4.dp))

        // The requester is attached to this node, so bringIntoView on it targets the metrics view,
        // and focusTarget makes the same node focusable.
        OrderEntryMetricsView(
            orderEntryMetrics = orderEntryMetrics,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .focusTarget()
                .bringIntoViewRequester(bringIntoViewRequester = requester),
        )

        if (showExpiration) {
            Spacer(modifier = Modifier.height(16.dp))
            // Clicking only sets the picker flag on state; the picker itself is not drawn here.
            ClickableField(
                text = expiration.expirationPickerValue(expirationTime),
                label = stringResource(StringIds.expirationLabel),
                onClick = state::showExpirationPicker,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}

/**
 * Referenced as state::showExpirationPicker to give ClickableField a no-argument callback.
 */
private fun CashOrderContentState.showExpirationPicker() {
    setExpirationPickerVisible(true)
}

/**
 * Only GTD can show a concrete time: a non-null expirationTime is formatted with
 * dateTimeFormatter(), and null falls back to the title like every other value. The when has no
 * else branch, so a new Expiration constant will not compile until it gets its own case.
 */
@Composable
public fun Expiration.expirationPickerValue(expirationTime: LocalDateTime?): String =
    when (this) {
        Expiration.UNDEFINED -> expirationTitle(this)
        Expiration.DAY -> expirationTitle(this)
        Expiration.GTD -> expirationTime?.format(dateTimeFormatter()) ?: expirationTitle(this)
        Expiration.GTC -> expirationTitle(this)
        Expiration.IOC -> expirationTitle(this)
        Expiration.FOK -> expirationTitle(this)
        Expiration.SESSION -> expirationTitle(this)
        Expiration.FAK -> expirationTitle(this)
        Expiration.KEEP_REMAINDER -> expirationTitle(this)
        Expiration.CONDITIONAL -> expirationTitle(this)
    }
