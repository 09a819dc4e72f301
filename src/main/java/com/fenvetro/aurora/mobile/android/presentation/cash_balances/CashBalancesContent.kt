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
import app.ui.R
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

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
            data.account.accountMetrics.forEach { metric ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(metric.key.name.lowercase().replace('_', ' '))
                    Text("${metric.value} ${data.account.displayCurrency.currencyCode}")
                }
            }
        }
    }
}
