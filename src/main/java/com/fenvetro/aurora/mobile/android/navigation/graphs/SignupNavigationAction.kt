/*
 * Maps signup view-model effects to NavController navigation: Reset returns to the start route,
 * and SignUp opens an external-link route built from the effect's signup URL.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel

internal class SignupNavigationAction(private val controller: NavController) {

    /**
     * Because the when is used as an expression, it must cover every Effect case handled here.
     */
    suspend operator fun invoke(effect: SignupViewModel.Effect) = when (effect) {
        SignupViewModel.Effect.Reset -> {
            controller.navigate(Routes.Start.create(true).route) { popUpToLoginRoute() }
        }

        is SignupViewModel.Effect.SignUp -> {
            controller.navigate(toExternalLinkRoute(effect.signupUrl).route)
        }
    }

    private fun NavOptionsBuilder.popUpToLoginRoute() {
        // Inclusive also pops Routes.route itself, the route splash navigates to for signup, so
        // going back from start cannot land there.
        popUpTo(Routes.route.route) { inclusive = true }
    }
}
