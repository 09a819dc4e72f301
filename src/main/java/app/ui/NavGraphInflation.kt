/*
 * Inflates a graph resource through a host fragment's controller, either at once or on the first
 * read of a Lazy; Java calls all three functions as static methods of NavGraphInflation.
 */
@file:JvmName("NavGraphInflation")

package app.ui

import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment

/**
 * Needs the host's NavController, which NavHostFragment only has once the fragment has been
 * created.
 */
fun NavHostFragment.inflateGraph(graphResId: Int): NavGraph = navController.navInflater.inflate(graphResId)

/** Inflates the graph on first use, so it can be declared while the host is still being built. */
fun NavHostFragment.inflateGraphLazily(graphResId: Int): Lazy<NavGraph> = lazy { inflateGraph(graphResId) }

/**
 * Renamed on the JVM because, as a static method, it would have the same signature
 * (NavHostFragment, int) as the extension above.
 */
@JvmName("inflateGraphLazilyOf")
fun inflateGraphLazily(host: NavHostFragment, graphResId: Int): Lazy<NavGraph> = host.inflateGraphLazily(graphResId)
