/*
 * Wires three streams of a chart exchange to the chart view on the main thread and returns them as
 * one disposable, which the caller must dispose to stop the updates.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import android.view.View
import app.ui.ChartSeriesImpl
import app.ui.R
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartExchange
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Joins the chart view to its exchange: each symbol details update fills the exchange's series
 * and redraws it, each change of the chart params sets the chart type, and the portfolio overlay's price lines
 * are drawn over it.
 */
class ChartViewHolder(root: View) {

    val chartView: ChartView = root.findViewById(R.id.chart)

    fun bindExchange(exchange: ChartExchange): Disposable {
        // The exchange's chartSettings serves as the series that each update refills and hands
        // back to the view.
        val series = exchange.chartSettings
        val bag = CompositeDisposable()
        bag.add(
            exchange.data
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { details ->
                    (series as? ChartSeriesImpl)?.update(details as SymbolDetailsResultTO)
                    chartView.setSeries(series)
                }
        )
        bag.add(
            exchange.chartDataHolder.getChartParamsObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { chartView.setChartType(it.chartType) }
        )
        bag.add(
            exchange.portfolioViewModel.marks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { chartView.setPortfolio(it) }
        )
        // Disposing the bag ends all three subscriptions at once.
        return bag
    }
}
