/*
 * The widget takes its view model from Hilt unless one is given and collects its state, so each
 * new state recomposes the content; listState and onAction pass straight through.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.ExpandableListState
import ui.rememberExpandableListState

/** Kotlin form of NetOrdersWidgetKt.java: connects a net orders view model to NetOrdersContent. */
@Composable
fun NetOrdersWidget(
    netOrdersViewModel: NetOrdersViewModel = hiltViewModel(),
    listState: ExpandableListState = rememberExpandableListState(),
) {
    NetOrdersContent(netOrdersViewModel.state.collectAsState().value, listState, netOrdersViewModel.onAction)
}
