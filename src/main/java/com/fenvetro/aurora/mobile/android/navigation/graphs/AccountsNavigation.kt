package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.AccountBalancesShownAnalytics
import app.ui.AccountSelectorScreen
import app.AccountTypeMapper
import app.ui.AnalyticsSink
import androidx.navigation.compose.composable
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.ScreenContent
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsContent
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesContent
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType

/**
 * Registers the account selector and the cash balances screen it opens, both logging screen views
 * to analytics.
 */
fun NavGraphBuilder.accountsNavigation(navController: NavController, analytics: AnalyticsSink) {
    composable(Routes.Main.Accounts) {
        logScreen(analytics, AccountSelectorScreen)
        val viewModel = hiltViewModel<AccountsViewModel>()
        // The mapper is remembered so the same lambda instance survives recompositions.
        ScreenContent(
            viewModel,
            navController,
            // Maps view-model events to the destination to navigate to, or null for none
            remember {
                { event ->
                    when (event) {
                        is AccountsViewModel.AccountsEvent.Navigate ->
                            Routes.Main.Accounts.CashBalances.toRoute(event.route)

                        AccountsViewModel.AccountsEvent.None -> null
                    }
                }
            },
        ) {
            AccountsContent(it, onEvent = viewModel.onEvent)
        }
    }
    composable(Routes.Main.Accounts.CashBalances) {
        val viewModel = hiltViewModel<CashBalancesViewModel>()
        val accountId = Routes.Main.Accounts.CashBalances.getArgument(it)
        // The account type is always derived from PlatformType.UNKNOWN here, not from the account
        // itself; only the id comes from the route.
        logScreen(
            analytics,
            AccountBalancesShownAnalytics(
                AccountTypeMapper.toAccountType(PlatformType.UNKNOWN),
                accountId.toString(),
            ),
        )
        // Keyed on accountId, so Select is sent once when this destination opens and again only if
        // the argument changes, not on every recomposition.
        LaunchedEffect(accountId) {
            viewModel.onEvent(CashBalancesViewModel.CashBalancesEvent.Select(accountId))
        }
        ScreenContent(viewModel, navController) { state ->
            CashBalancesContent(state, onEvent = viewModel.onEvent)
        }
    }
}
