/*
 * Registers NavRoute destinations in a NavGraphBuilder as composable screens or dialogs, passing
 * the route string and its navArgs as a list. It also supplies a pop-up-to helper for
 * NavOptionsBuilder.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.fenvetro.aurora.mobile.android.navigation.NavRoute

fun NavGraphBuilder.addComposableRoute(
    route: NavRoute,
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    composable(
        route = route.route,
        arguments = route.navArgs.toList(),
        deepLinks = deepLinks,
        content = content,
    )
}

/**
 * This works like addComposableRoute but shows the content in a dialog window, using default
 * DialogProperties unless the caller passes others.
 */
fun NavGraphBuilder.addDialogRoute(
    route: NavRoute,
    dialogProperties: DialogProperties = DialogProperties(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    dialog(
        route = route.route,
        arguments = route.navArgs.toList(),
        deepLinks = deepLinks,
        dialogProperties = dialogProperties,
        content = content,
    )
}

fun NavOptionsBuilder.popUpToInclusive() {
    // Pops back to the destination with id 0 and, because inclusive is true, removes that entry as
    // well.
    popUpTo(0) { inclusive = true }
}
