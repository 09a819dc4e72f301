/*
 * Registers the order-form destinations. A dispatching route reads the order arguments, opens the
 * cash or margin route with them and removes itself. The two form routes each host a fragment that
 * receives its entry's arguments.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.fragment.compose.AndroidFragment
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.AccountsCache
import app.ui.AnalyticsSink
import app.ui.addComposableRoute
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute.getExpirationType
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute.getOrderType
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute.getPrice
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute.getSymbol
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute.isBuy
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderFragment
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.dxmarket.client.ui.order.editor.CreateOrderFragment
import kotlinx.coroutines.flow.first
import org.koin.compose.koinInject

/**
 * The order form routes. The plain route opens the form that fits the current account: the
 * margin form through the order editor, or the cash form.
 */
fun NavGraphBuilder.registerRoutes(navController: NavController, analytics: AnalyticsSink) {
    addComposableRoute(OrderCreateRoute) { entry ->
        val currentAccount = koinInject<AccountsCache>()
        // Keyed on the entry, so the redirect runs once per back-stack entry. It suspends until
        // the account cache emits its first account.
        LaunchedEffect(entry) {
            val arguments = entry.arguments
            val symbol = arguments.getSymbol()
            val isBuy = arguments.isBuy()
            val price = arguments.getPrice()
            val orderType = arguments.getOrderType()
            val expirationType = arguments.getExpirationType()
            // Only the `Cash` cash type picks the cash form; any other type picks the margin form.
            val form = if (currentAccount().first().cashType == Account.CashType.Cash) {
                OrderCreateRoute.CashOrderRoute.create(symbol, isBuy, price, orderType, expirationType)
            } else {
                OrderCreateRoute.MarginOrderRoute.create(symbol, isBuy, price, orderType, expirationType)
            }
            navController.navigate(form.route) {
                // Removing the dispatcher from the back stack means back from the form skips it
                // and does not trigger the redirect again.
                popUpTo(entry.destination.id) { inclusive = true }
            }
        }
    }
    // Hosts the margin form fragment with this entry's arguments, or with an empty `Bundle` when
    // the entry has none.
    addComposableRoute(OrderCreateRoute.MarginOrderRoute) { entry ->
        AndroidFragment<CreateOrderFragment>(
            modifier = Modifier.fillMaxSize(),
            arguments = entry.arguments ?: Bundle(),
        )
    }
    // Hosts the cash form fragment the same way, with an empty `Bundle` standing in for missing
    // arguments.
    addComposableRoute(OrderCreateRoute.CashOrderRoute) { entry ->
        AndroidFragment<CreateCashOrderFragment>(
            modifier = Modifier.fillMaxSize(),
            arguments = entry.arguments ?: Bundle(),
        )
    }
}
