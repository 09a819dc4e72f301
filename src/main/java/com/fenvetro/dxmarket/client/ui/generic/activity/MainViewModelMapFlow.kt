/*
 * Turns a Boolean flow into a screen-list flow; each collect call collects upstream anew through a
 * fresh MainViewModelMapCollector wrapping that downstream.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import com.fenvetro.dxmarket.client.ui.generic.activity.MainViewModel.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelMapFlow(private val upstream: Flow<Boolean>) :
    Flow<List<State.Screen>> {

    override suspend fun collect(downstream: FlowCollector<List<State.Screen>>) {
        upstream.collect(MainViewModelMapCollector(downstream))
    }
}
