/*
 * Adapts BaseNavHostFragment's navGraph and backPressedCallback hooks to two abstract getters;
 * both return a Lazy, so nothing is built until it is read.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavGraph

/** A navigation host that hands its graph and its back handling over through two getters. */
abstract class BaseNavigationFragment : BaseNavHostFragment() {
    abstract fun getBackPressedCallback(): Lazy<OnBackPressedCallback>

    abstract fun getNavControllerHolder(): Lazy<NavGraph>

    override fun navGraph() = getNavControllerHolder()

    override fun backPressedCallback() = getBackPressedCallback()
}
