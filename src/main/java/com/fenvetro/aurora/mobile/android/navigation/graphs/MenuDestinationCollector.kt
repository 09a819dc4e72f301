/*
 * Turns menu navigation events into routes: emit hands each event to navigateTo, which first picks
 * a NavRoute and then navigates once to its route string.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.navigation.NavRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel
import kotlinx.coroutines.flow.FlowCollector

class MenuDestinationCollector(private val navController: NavController) : FlowCollector<MenuViewModel.Navigation> {
    override suspend fun emit(value: MenuViewModel.Navigation) {
        navigateTo(value = value)
    }

    private suspend fun navigateTo(value: MenuViewModel.Navigation) {
        // Fixed screens use constant routes, while the two web cases build a route from the
        // event's url, with the web view also passing its name as title.
        val currentRoute: NavRoute = when (value) {
            MenuViewModel.Navigation.OpenNews -> Routes.Main.Menu.News
            MenuViewModel.Navigation.OpenSettings -> Routes.Main.Menu.Settings
            MenuViewModel.Navigation.OpenTradeHistory -> Routes.Main.Menu.history()
            MenuViewModel.Navigation.OpenAccountStatement -> Routes.Main.Menu.AccountStatement
            is MenuViewModel.Navigation.ToWeb -> Routes.Web.forUrl(url = value.url)
            is MenuViewModel.Navigation.ToWebView -> Routes.WebView.forPage(url = value.url, title = value.name)
        }
        // One navigate call is shared by every branch of the when above.
        navController.navigate(route = currentRoute.route)
    }

}
