/*
 * Maps each Boolean from upstream to a screen list and emits it downstream: true puts Home ahead
 * of the default screens, and false sends the default screens alone.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import com.fenvetro.dxmarket.client.ui.generic.activity.MainViewModel.State
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelMapCollector(
    private val downstream: FlowCollector<List<State.Screen>>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val screenList: List<State.Screen> = if (value) {
            // For defaults [A, B], this gives [Home, A, B].
            listOf(State.Screen.Home, *MainViewModel.defaultScreens().toTypedArray())
        } else {
            MainViewModel.defaultScreens()
        }

        // send collection of screens to new flow
        downstream.emit(screenList)
    }
}
