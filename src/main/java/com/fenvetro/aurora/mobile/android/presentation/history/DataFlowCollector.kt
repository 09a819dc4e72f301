/*
 * Hands each emitted screen data value to the model's data method, so a flow can be collected
 * straight into the view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import kotlinx.coroutines.flow.FlowCollector

internal class DataFlowCollector(
    private val model: HistoryViewModel,
) : FlowCollector<HistoryViewModel.Data> {
    override suspend fun emit(value: HistoryViewModel.Data) {
        model.data(value)
    }
}
