/*
 * When sideEffect runs, reads the value Routes.Start.isReset extracts from the back-stack entry's
 * arguments and hands it to SplashViewModel as a Params input.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavBackStackEntry
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel

internal class SplashStartEffect(
    private val entry: NavBackStackEntry,
    private val model: SplashViewModel,
) {

    fun sideEffect() {
        val params = Routes.Start.isReset(entry.arguments)
        model.actions(SplashViewModel.Input.Params(params))
    }
}
