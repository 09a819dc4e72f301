/*
 * A host gives out its graph and its back callback as Lazy values, so neither is built until first
 * read, and the host may then be handed its controller.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.NavGraph

/** What a navigation host fragment is built from: its graph and its back handling. */
interface NavGraphHost {
    fun navGraph(): Lazy<NavGraph>

    fun backPressedCallback(): Lazy<OnBackPressedCallback>

    /** Called once the host's controller has its graph. */
    fun registerNavController(navController: NavController) {}
}
