/*
 * Feeds the positions tab from its view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel

/** Connects a positions view model to positionsContent, resolving the view model through Hilt when it is omitted. */
@Composable
fun positionsWidget(vm: PositionsViewModel = hiltViewModel()) {
    // collectAsState recomposes with each new state, and every user action goes back through the
    // same actionConsumer.
    positionsContent(vm.asStateFlow().collectAsState().value, vm.actionConsumer)
}
