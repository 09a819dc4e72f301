/*
 * Connects SearchViewModel to the screen. Its state flow is collected as Compose state, so each
 * new state recomposes SearchContent, which sends every action to the view model's onAction.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

/** The Search tab: the view model's state as content (Kotlin form of SearchWidgetKt.java). */
@Composable
fun SearchWidget(vm: SearchViewModel, modifier: Modifier = Modifier) {
    val state by vm.asStateFlow().collectAsState()
    SearchContent(state, vm.onAction, modifier)
}
