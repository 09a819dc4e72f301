/*
 * Wraps a flow of view-model periods as a flow of HistoryPeriod. Each collection goes through
 * PeriodCollectorAlt, which converts every period with toHistoryPeriod, in the same way as
 * PeriodFlowMapper.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PeriodFlowMapperAlt(
    private val flow: Flow<HistoryViewModel.Period>,
) : Flow<HistoryPeriod> {
    override suspend fun collect(collector: FlowCollector<HistoryPeriod>) {
        flow.collect(PeriodCollectorAlt(collector))
    }
}

internal class PeriodCollectorAlt(
    private val delegate: FlowCollector<HistoryPeriod>,
) : FlowCollector<HistoryViewModel.Period> {
    /**
     * Values are converted one at a time and forwarded in source order.
     */
    override suspend fun emit(value: HistoryViewModel.Period) {
        delegate.emit(value.toHistoryPeriod())
    }
}
