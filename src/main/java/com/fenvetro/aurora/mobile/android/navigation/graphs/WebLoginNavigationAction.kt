/*
 * Reacts to web login events: when login finishes, it passes the NavController and callback to
 * OnboardViewModel.navigateAfterLogin, leaving what happens next to that method.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel

internal class WebLoginNavigationAction(
    private val model: OnboardViewModel,
    private val controller: NavController,
    private val callback: () -> Unit,
) {

    suspend operator fun invoke(param: WebLoginViewModel.LoginEvent) {
        when (param) {
            is WebLoginViewModel.LoginEvent.Finished -> model.navigateAfterLogin(controller, callback)
        }
    }
}
