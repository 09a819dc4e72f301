/*
 * Shows an instrument header with its name, description, ask and bid prices, and a chart area that
 * switches between the chart and a placeholder. Views are looked up once at construction. setup
 * then binds the chart through a DetailsChartViewHolder, forwards each portfolio update to the
 * provider's inner presenter, and renders each header state with update. All three subscriptions
 * go into one CompositeDisposable, which setup returns so the caller can end them together.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import app.ui.LayoutIds2
import app.ui.PortfolioDataState
import app.ui.R
import io.reactivex.rxkotlin.addTo
import com.fenvetro.dxmarket.client.ui.quote.details.ChartView
import com.fenvetro.dxmarket.client.ui.quote.details.DetailsChartViewHolder
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO

class DetailsChartHeader @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defaultStyle) {
    private val nameView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var chartView: ChartView
    private lateinit var askValueView: PipsTextView
    private lateinit var bidValueView: PipsTextView
    private lateinit var placeholderView: TextView
    private lateinit var progressBar: ProgressBar

    private lateinit var topSeparator: View
    private lateinit var middleSeparator: View
    private lateinit var bottomSeparator: View


    init {
        val rootView = LayoutInflater.from(context).inflate(LayoutIds2.detailsChartHeader, this, true)

        nameView = rootView.findViewById(R.id.instrumentName)
        descriptionView = rootView.findViewById(R.id.instrumentDescription)
        chartView = rootView.findViewById(R.id.chart)
        askValueView = rootView.findViewById(R.id.askValue)
        bidValueView = rootView.findViewById(R.id.bidValue)
        placeholderView = rootView.findViewById(R.id.chartPlaceholder)
        progressBar = rootView.findViewById(R.id.progressBar)

        topSeparator = rootView.findViewById(R.id.topSeparator)
        middleSeparator = rootView.findViewById(R.id.middleSeparator)
        bottomSeparator = rootView.findViewById(R.id.bottomSeparator)

    }

    /**
     * Each call creates a new chart bridge and new subscriptions, so calling setup twice leaves
     * two sets running until each returned Disposable is disposed.
     */
    fun setup(exchange: DetailsChartHeaderProvider): Disposable {
        val bag = CompositeDisposable()

        val chartBridge = DetailsChartViewHolder(chartView)
        chartBridge.setup(exchange.presenter).addTo(bag)

        exchange.presenter.portfolioDataUpdates.subscribe { updateExchangeQuote(exchange, it) }.addTo(bag)

        exchange.headerObservable.subscribe(::update).addTo(bag)

        return bag
    }

    private fun updateExchangeQuote(
        exchange: DetailsChartHeaderProvider,
        it: PortfolioDataState
    ) {
        // The portfolio state's accounts, positions and orders go only to the presenter; this
        // method changes no view of the header.
        exchange.presenter.presenter.update(it.accounts, it.positions, it.orders)
    }

    fun update(state: State) {
        // The progress bar is hidden on the first state of any kind and stays hidden, since no
        // code in this class makes it visible again.
        progressBar.visibility = View.GONE
        // Only the type of the chart state is checked. The accounts, position, order and symbol in
        // ChartData are not read here, so, for example, a ChartData with an empty accounts list
        // still shows the chart.
        when (state.chartState) {
            is ChartState.ChartEmpty -> {
                placeholderView.visibility = View.VISIBLE
                chartView.visibility = View.GONE
            }
            is ChartState.ChartData -> {
                placeholderView.visibility = View.GONE
                chartView.visibility = View.VISIBLE
            }
        }

        nameView.text = state.instrumentName
        descriptionView.text = state.instrumentDescription
        bidValueView.pipsText = (state.bidValue)
        askValueView.pipsText = state.askValue
    }

    data class State(
        val instrumentName: CharSequence,
        val instrumentDescription: CharSequence,
        val askValue: PipsText,
        val bidValue: PipsText,
        val chartState: ChartState
    )

    sealed class ChartState {
        /**
         * Holds the data for drawing a chart; position and order may be null.
         */
        data class ChartData(
            val accounts: List<*>,
            val position: PositionTO?,
            val order: OrderTO?,

            val symbol: SymbolDetailsResultTO
        ) : ChartState()

        /**
         * A single shared instance, so the when in update matches it by type.
         */
        object ChartEmpty : ChartState()
    }

}
