package com.fenvetro.aurora.mobile.common.domain.chart

import app.ui.BarSeries
import com.fenvetro.aurora.mobile.common.data.chart.BarsFlowTransformer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class GetChartBarsUseCaseImpl(
    private val chartsRepo: BarsFlowTransformer,
    private val io: CoroutineDispatcher
) : ChartFlowTransformer {

    /**
     * Each Params is reduced to symbol, fromMillis and period. flowOn moves this mapping and
     * the upstream repository flow onto io.
     */
    override fun transform(params: Flow<ChartFlowTransformer.Params>): Flow<BarSeries> {
        return chartsRepo.transform(params.map { BarsFlowTransformer.BarsParams(it.symbol, it.fromMillis, it.period) })
            .flowOn(io)
    }
}
