/*
 * Collects the view model's state as Compose state, so every new state recomposes the content, and
 * passes it with the list state and the view model's actionConsumer to netPositionsContent.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.ExpandableListState
import ui.rememberExpandableListState

/** Kotlin form of NetPositionsWidgetKt.java: connects a net positions view model to netPositionsContent. */
@Composable
fun netPositionsWidget(
    vm: NetPositionsViewModel = hiltViewModel(),
    expandableListState: ExpandableListState = rememberExpandableListState(),
) {
    netPositionsContent(vm.asStateFlow().collectAsState().value, expandableListState, vm.actionConsumer)
}
