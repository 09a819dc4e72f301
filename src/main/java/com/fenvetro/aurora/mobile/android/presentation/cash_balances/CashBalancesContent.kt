/*
 * Renders the cash balances screen from a ScreenViewModel state. StateContent chooses between a
 * spinner, an error whose action sends Retry, and the loaded Data. For the data it lists the
 * account code, then one row per account metric with the title on the left and the value on the
 * right. The metricTitle and metricValue extensions on AccountData produce the text. metricTitle
 * picks the string by metric key and the account's cash type, and metricValue formats the number
 * and appends the display currency.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AuroraContentError
import app.ui.DecimalValue
import app.ui.R
import app.ui.StateContent
import app.ui.formatWithDefaults
import app.ui.titleRes
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.common.data.accounts.mapping.metricTypes
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber

/** An account's balances: each of its metrics with its value in the account's display currency. */
@Composable
fun CashBalancesContent(
    state: ScreenViewModel.State<*>,
    onEvent: (CashBalancesViewModel.CashBalancesEvent) -> Unit,
) {
    StateContent<CashBalancesViewModel.Data>(
        state = state,
        loadingContent = { CircularProgressIndicator() },
        errorContent = { AuroraContentError(error = it, action = { onEvent(CashBalancesViewModel.CashBalancesEvent.Retry) }) },
    ) { data ->
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.cashBalancesTitle), style = MaterialTheme.typography.h6)
            Text(data.account.accountCode)
            // Rows follow the order of accountMetrics. An empty list leaves only the title and the
            // account code.
            data.account.accountMetrics.forEach { metric ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(data.account.metricTitle(metric))
                    Text(data.account.metricValue(metric))
                }
            }
        }
    }
}

/** A metric's title as the home account card writes it; a cash account's balance is its cash balance. */
@Composable
fun AccountData.metricTitle(metric: AccountMetric): String {
    // Only CashType.CASH maps to Cash. Every other repo cash type is shown with the Margin titles.
    val cashType = if (cashType == CashType.CASH) Account.CashType.Cash else Account.CashType.Margin
    // A key found in metricTypes resolves to a string resource. An unknown key falls back to its
    // own name, lowercased with underscores as spaces, so a key named AVAILABLE_CASH would read
    // "available cash".
    return metricTypes[metric.key.name]?.let { stringResource(it.titleRes(cashType)) } ?: metric.key.name.lowercase().replace('_', ' ')
}

/** A metric's value in the account's display currency, formatted as the home account card does. */
@Composable
fun AccountData.metricValue(metric: AccountMetric): String {
    // Only a DecimalNumber value is formatted. Any other kind of value becomes null here and is
    // replaced by the valueFallback string on the next line.
    val value = (metric.value as? DecimalNumber)?.let { DecimalValue(it.value, false).formatWithDefaults() }
    // The currency code is appended in every case, so an unformattable value still reads as the
    // fallback text followed by a code such as USD.
    return "${value ?: stringResource(R.string.valueFallback)} ${displayCurrency.currencyCode}"
}
