/*
 * Draws one account as a card: the header from AccountCardHeader, then a row with the account's
 * main metric and a details button. The metric is looked up by key in the account's metric list
 * and formatted with the cash balances helpers. The card's tap and the button's tap go to separate
 * callbacks, so the caller can select the account or open its details.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.R
import app.ui.primaryTextColor
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.metricTitle
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.metricValue
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType

/**
 * One account of the selector: its header (platform, cash type and net badges, display currency, code and the
 * current account's mark), and its main metric (the balance of
 * a cash account, the equity of a margin one) in its display currency. The card of the current
 * account has a border.
 */
@Composable
fun AccountCard(
    account: AccountData,
    isSelected: Boolean,
    onClick: () -> Unit,
    onDetailsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only CASH accounts show the balance; every other cash type, margin included, shows equity.
    val key = if (account.cashType == CashType.CASH) AccountMetricKey.BALANCE else AccountMetricKey.EQUITY
    // The first metric with that key is used; if the account has none, the row shows the fallback
    // text.
    val metric = account.accountMetrics.firstOrNull { it.key == key }
    // The card's description is built from its code, for example account_L-1001, and only the
    // selected card gets the 2 dp primary-colour border.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .semantics { contentDescription = "account_${account.accountCode}" },
        border = if (isSelected) BorderStroke(2.dp, MaterialTheme.colors.primary) else null,
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The net badge shows only for accounts with the NET_BASED position type.
            AccountCardHeader(
                platformType = account.platformType,
                cashType = account.cashType,
                displayCurrency = account.displayCurrency,
                accountCurrency = account.accountCurrency,
                accountCode = account.accountCode,
                isSelected = isSelected,
                showNetBasedBadge = account.positionType == PositionType.NET_BASED,
                modifier = Modifier.fillMaxWidth(),
            )
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The weight lets the metric text take the width left over after the details
                // button.
                Text(
                    text = metric?.let { "${account.metricTitle(it)} ${account.metricValue(it)}" }
                        ?: stringResource(R.string.valueFallback),
                    modifier = Modifier.weight(1f),
                )
                // Tapping this button calls onDetailsClick instead of the card's onClick.
                TextButton(onClick = onDetailsClick) { Text(stringResource(R.string.accountDetails), color = MaterialTheme.colors.primaryTextColor) }
            }
        }
    }
}
