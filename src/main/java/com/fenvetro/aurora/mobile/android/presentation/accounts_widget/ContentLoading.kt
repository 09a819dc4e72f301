/*
 * Shows the shared AccountCard with no data as the loading state, with callbacks that do nothing.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts_widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.AccountCard
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature

/** The account card while no account is loaded: the placeholder card, which ignores every action. */
@Composable
fun ContentLoading() {
    // Remembered so each recomposition passes the same lambda instances.
    val onIntent = remember { { _: AccountsFeature.Action -> } }
    val onRetry = remember { {} }
    AccountCard(null, null, true, onIntent, onRetry)
}
