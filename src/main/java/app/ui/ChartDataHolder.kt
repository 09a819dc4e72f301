package app.ui

import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import io.reactivex.Observable

/**
 * What the chart and the studies screens share: the chart's params (through its controller) and
 * which studies screen is open (0 list, 1 edit, 2 add).
 */
class ChartDataHolder(val controller: ChartController) {

    var studiesScreen = 0
        private set

    fun setStudiesScreen(screen: Int) {
        studiesScreen = screen
    }

    fun getChartParams(): ChartParams = controller.params()

    fun getChartParamsObservable(): Observable<ChartParams> = controller.changes()

    /** The chosen period and type, for the selectors. */
    fun getChartSettings(): Observable<ChartSettings> = controller.changes()
        .map { ChartSettings(ChartPeriod.of(it.period), CandleType.of(it.chartType)) }
        .distinctUntilChanged()

    fun selectCandleType(type: CandleType) = getChartParams().setChartType(type.chartType)

    /** Asks the bars of the period again. */
    fun selectChartPeriod(period: ChartPeriod) = getChartParams().setPeriodAndRange(period.aggregation, period.range)
}
