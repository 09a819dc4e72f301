/*
 * Bridges account-toolbar effects to navigation: each effect collected into this FlowCollector
 * passes through emit to navigateTo, which turns it into a NavController call.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel
import kotlinx.coroutines.flow.FlowCollector

class AccountToolbarCollector(private val navController: NavController) : FlowCollector<AccountToolbarViewModel.Effect> {
    override suspend fun emit(value: AccountToolbarViewModel.Effect) {
        navigateTo(value = value)
    }

    private suspend fun navigateTo(value: AccountToolbarViewModel.Effect) {
        when (value) {
            // Default is the only case handled here, and it opens the accounts screen.
            AccountToolbarViewModel.Effect.Default -> navController.navigate(Routes.Main.Accounts.route)
        }
    }

}
