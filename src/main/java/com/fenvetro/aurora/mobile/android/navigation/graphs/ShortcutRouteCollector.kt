/*
 * Routes shortcut items emitted by the home view model's store to the destination built from the
 * item's URL type and value.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShortcutRouteCollector(
    private val navController: NavController
) : FlowCollector<ShortcutsContract.Effect.NavigationEffect> {

    override suspend fun emit(value: ShortcutsContract.Effect.NavigationEffect) {
        handleShortcutAction(value)
    }

    private suspend fun handleShortcutAction(action: ShortcutsContract.Effect.NavigationEffect) {
        when (action) {
            is ShortcutsContract.Effect.NavigationEffect.OpenItem -> {
                // A shortcut whose URL createRoute cannot map produces null and is ignored, so no
                // navigate call happens for it.
                Routes.createRoute(
                    action.item.url.type,
                    action.item.url.url
                )?.route?.also { route ->
                    navController.navigate(route)
                }
            }
        }
    }
}
