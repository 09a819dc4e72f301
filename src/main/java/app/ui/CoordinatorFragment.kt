/*
 * Requires subclasses to give their graph and back callback as lazy properties, which the base
 * hooks return without forcing.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavGraph

/** A navigation host that names its graph and back handling as members. */
abstract class CoordinatorFragment : BaseNavHostFragment() {
    abstract val navController2: Lazy<NavGraph>

    abstract val backCallback: Lazy<OnBackPressedCallback>

    override fun navGraph() = navController2

    override fun backPressedCallback() = backCallback
}
