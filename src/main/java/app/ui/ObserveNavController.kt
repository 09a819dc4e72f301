/*
 * Logs navigation while the caller is composed: a destination listener is added when the effect
 * starts and removed when it is disposed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController

/** Logs each destination the navigation controller moves to while the caller is composed. */
@Composable
fun ObserveNavController(navController: NavController) {
    // The effect is keyed on the controller, so a new controller disposes the old listener and
    // registers a new one on the new controller.
    DisposableEffect(navController) {
        val logger = LoggerFactory.createLogger("Navigation")
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            logger.debug("Navigated to ${destination.route}")
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
}
