/*
 * Kotlin extensions, exposed to Java as Directions, wrap NavDirections in DXDirections: To for
 * forward moves, BackTo for going back, and one variant adds a single-top NavOptions.
 */
@file:JvmName("Directions")

package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections

fun NavDirections.asDXDirections(): DXDirections = DXDirections.To(this)

/** Replaces the current screen instead of stacking on it. */
fun NavDirections.asDXDirectionsWithOptions(): DXDirections =
    DXDirections.To(this, NavOptions.Builder().setLaunchSingleTop(true).build())

/**
 * Gives the same result as asDXDirections: a plain To with no options.
 */
fun NavDirections.toForwardDirections(): DXDirections = DXDirections.To(this)

fun NavDirections.toBackDirections(): DXDirections = DXDirections.BackTo(this)

fun BaseNavHostFragment.navigateTo(directions: NavDirections) = navigate(DXDirections.To(directions))
