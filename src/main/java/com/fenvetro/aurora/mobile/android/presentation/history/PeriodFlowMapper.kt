/*
 * Adapts a flow of view-model periods into a flow of HistoryPeriod. Collecting the mapper collects
 * the source through a PeriodCollector, which converts each period before passing it on.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PeriodFlowMapper(
    private val flow: Flow<HistoryViewModel.Period>,
) : Flow<HistoryPeriod> {
    /**
     * Nothing runs until collected, and each collection subscribes to the source anew.
     */
    override suspend fun collect(collector: FlowCollector<HistoryPeriod>) {
        flow.collect(PeriodCollector(collector))
    }
}

internal class PeriodCollector(
    private val delegate: FlowCollector<HistoryPeriod>,
) : FlowCollector<HistoryViewModel.Period> {
    override suspend fun emit(value: HistoryViewModel.Period) {
        delegate.emit(value.toHistoryPeriod())
    }
}
