/*
 * Builds the screen's Data from a loaded account list and an optional selection index. A null
 * selection is stored as -1, and changing the metrics currency is enabled only when netBasedOnly
 * is false.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountListData

internal fun combine(
    selectedIndex: Int?,
    accountList: AccountListData,
): AccountsViewModel.Data = AccountsViewModel.Data(
    items = accountList.accounts,
    displayMetricsCurrency = accountList.displayMetricsCurrency,
    availableDisplayMetricsCurrencies = accountList.availableMetricsDisplayCurrencies,
    selectedIndex = selectedIndex ?: -1,
    isChangeMetricsCurrencyEnabled = !accountList.netBasedOnly,
)
