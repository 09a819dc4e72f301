/*
 * Sets the chart type once, then redraws from a single series that each symbol details update
 * refills on the main thread; the returned disposable ends the updates.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import app.ui.ChartPortfolioState
import app.ui.ChartSeriesImpl
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** Joins a details header's chart view to its chart state: the instrument's bars, drawn as a gradient area. */
class DetailsChartViewHolder(private val chartView: ChartView) {

    fun setup(state: ChartPortfolioState): Disposable {
        // Each setup call makes a fresh series, so it starts with no bars.
        val series = ChartSeriesImpl()
        chartView.setChartType(ChartMetrics.ChartType.TYPE_GRADIENT_AREA)
        return state.symbolDetails
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { details ->
                series.update(details)
                chartView.setSeries(series)
            }
    }
}
