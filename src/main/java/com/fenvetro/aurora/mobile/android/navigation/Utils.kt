/*
 * Turns NavController destination changes into a Flow and runs a one-time analytics log from
 * composition.
 */
package com.fenvetro.aurora.mobile.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui.AnalyticsSink
import app.ui.NamedParamsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

fun NavController.currentDestinationFlow() = callbackFlow<NavDestination> {
    // A scope on the producer's context lets the non-suspending listener call the suspending send,
    // and its coroutines are cancelled together with the flow.
    val scope = CoroutineScope(coroutineContext)
    val onDestinationListener =
        NavController.OnDestinationChangedListener { controller, destination, _ ->
            // Forward each new destination to the flow's channel
            scope.launch {
                channel.send(destination)
            }
        }

    addOnDestinationChangedListener(onDestinationListener)
    // Suspends until the collector cancels, then unregisters the listener so the controller no
    // longer holds it.
    awaitClose { removeOnDestinationChangedListener(onDestinationListener) }
}

/**
 * The constant key null means the effect runs once when the call enters composition and is not
 * relaunched on recomposition.
 */
@Composable
internal fun AnalyticsSink.logScreen(event: NamedParamsEvent) =
    LaunchedEffect(null) { logEventObject(event) }
