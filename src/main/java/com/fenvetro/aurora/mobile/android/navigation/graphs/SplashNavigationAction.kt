/*
 * Turns a SplashViewModel destination into a route and navigates there, always applying the shared
 * popUpToInclusive options to the back stack.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import app.ui.popUpToInclusive
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel

internal class SplashNavigationAction(private val controller: NavController) {

    operator fun invoke(effect: SplashViewModel.Destination) {
        // Because the when is used as an expression, every Destination case needs a route:
        // WebViewLogin carries its link into the route, Signup goes to Routes.route itself, and
        // LoginLastUser records Splash as its origin.
        val destinationRoute = when (effect) {
            SplashViewModel.Destination.Passcode -> Routes.Login.passcodeRoute()
            SplashViewModel.Destination.Login -> Routes.Login.loginRoute()
            is SplashViewModel.Destination.WebViewLogin -> Routes.Login.WebView.create(effect.link)
            is SplashViewModel.Destination.Signup -> Routes.route
            is SplashViewModel.Destination.LoginLastUser -> Routes.Login.LoginLastUser.create(
                Routes.Login.LoginLastUser.FromDestination.Splash,
            )
        }

        controller.navigate(destinationRoute.route) {
            applyNavOptions()
        }
    }

    /**
     * Every destination gets these same options, so the back-stack handling is set in one place
     * for all splash exits.
     */
    private fun NavOptionsBuilder.applyNavOptions() {
        popUpToInclusive()
    }
}
