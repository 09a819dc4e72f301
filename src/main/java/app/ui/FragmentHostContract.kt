/*
 * Gives a fragment host its navigation graph and its back-press callback, each behind a Kotlin
 * Lazy so callers can put off building them.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavGraph

/** A fragment host's graph and back handling. */
interface FragmentHostContract {
    fun getGraphHolder(): Lazy<NavGraph>

    fun getContentHolder(): Lazy<OnBackPressedCallback>
}
