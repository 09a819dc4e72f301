/*
 * Turns navigation effects from the accounts feature into NavController calls. HomeNavigation
 * creates one per subscription and passes it to collect, so each effect reaching emit is handled
 * in order on the collecting coroutine. An effect with no route, or whose app URL yields no route,
 * is dropped without navigating.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import kotlinx.coroutines.flow.FlowCollector

internal class AccountRouteCollector(
    private val navController: NavController
) : FlowCollector<AccountsFeature.Effect.NavigationEffect> {

    override suspend fun emit(value: AccountsFeature.Effect.NavigationEffect) {
        handleAccountAction(value)
    }

    private suspend fun handleAccountAction(action: AccountsFeature.Effect.NavigationEffect) {
        when (action) {
            is AccountsFeature.Effect.NavigationEffect.ChangeAccount -> {
                navController.navigate(
                    route = Routes.Main.Accounts.route,
                )
            }

            is AccountsFeature.Effect.NavigationEffect.OpenAccountDetails -> {
                navController.navigate(
                    route = Routes.Main.Accounts.Details.withAccountId(action.accountId).route,
                )
            }

            is AccountsFeature.Effect.NavigationEffect.OpenAppUrl -> {
                // createRoute may return null for a URL type it cannot map; the safe calls then
                // skip navigation instead of failing.
                Routes.createRoute(action.button.url.type, action.button.url.url)
                    ?.route
                    ?.also { route ->
                        navController.navigate(route)
                    }
            }

            is AccountsFeature.Effect.NavigationEffect.OpenCurrencySelector -> {
                // No navigation for this effect
            }
        }
    }
}
