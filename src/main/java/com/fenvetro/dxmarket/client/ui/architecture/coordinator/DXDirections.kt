/*
 * Sealed, so a handler's when covers both cases; To may carry NavOptions, null by default, while
 * BackTo carries directions only.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/** A coordinator's navigation step: forward to the directions' destination, or back to it if it is on the back stack. */
sealed class DXDirections {
    data class To(val directions: NavDirections, val options: NavOptions? = null) : DXDirections()

    data class BackTo(val directions: NavDirections) : DXDirections()
}
