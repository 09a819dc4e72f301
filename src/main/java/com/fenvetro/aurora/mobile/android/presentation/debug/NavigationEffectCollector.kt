/*
 * Turns navigation effects from the debug view model into NavController calls, one destination per
 * effect. DebugWidget collects the view model's navigationEvents into this collector, so emit
 * handles each effect in order on the collecting coroutine.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import androidx.navigation.NavController
import app.ui.popUpToInclusive
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.NavigationEffect
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEffectCollector(
    private val navController: NavController,
) : FlowCollector<NavigationEffect> {
    override suspend fun emit(value: NavigationEffect) {
        handleNavigationEvent(value)
    }

    private fun handleNavigationEvent(event: NavigationEffect) {
        when (event) {
            NavigationEffect.AddServer -> navController.navigate(Routes.Auth.Server.add.route)
            NavigationEffect.SelectServer -> {
                navController.navigate(Routes.Auth.Server.select.route)
            }

            // Only the web-login effect adjusts the back stack; the server effects push their
            // route on top of it.
            NavigationEffect.SwitchWebLogin -> {
                navController.navigate(Routes.Login.route) {
                    popUpToInclusive()
                }
            }
        }
    }
}
