/*
 * Shows a chart card whose clicks and data both go through ChartExchange. The binding is created
 * in onCreateView and cleared in onDestroyView, and in between onViewCreated wraps its root in a
 * ChartViewHolder and routes four cards to exchange actions. In onStart the holder binds to the
 * exchange first, then chart settings, portfolio data and text events are observed on the main
 * thread and tied to the view lifecycle owner.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ChartLayoutBinding
import app.ui.HiltBaseFragment
import app.ui.LayoutIds
import app.ui.R
import app.ui.disposeWith
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.ui.quote.details.ChartViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Фрагмент графика.
 *
 * Он использует существующий `ChartViewHolder`, а управление действиями
 * на графике идет через [ChartExchange].
 */
class ChartFragment(
    private val chartExchange: ChartExchange,
) : HiltBaseFragment(R.layout.chart) {

    /**
     * Единый view binding фрагмента.
     */
    private var binding: ChartLayoutBinding? = null

    /**
     * Существующий holder графика.
     */
    private var viewHolder: ChartViewHolder? = null

    /**
     * Binding текущего view графика.
     */
    private val requireBinding: ChartLayoutBinding get() = binding!!

    /**
     * The binding is stored before the root is returned, so requireBinding works from
     * onViewCreated until onDestroyView; outside that window its !! throws NullPointerException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val chartBinding = ChartLayoutBinding.inflate(inflater, container, false)
        binding = chartBinding
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The holder wraps the binding's root, so both references are dropped together with the
        // view.
        viewHolder = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Holder оборачивает root view, который был возвращен в onCreateView.
        viewHolder = ChartViewHolder(requireBinding.root)

        // Each card forwards its click to one ChartExchange action and passes no data.
        with(requireBinding) {
            chartCard.setOnClickListener { chartExchange.onChartPeriodClick() }
            firstCard.setOnClickListener { chartExchange.togglePortfolioMode() }
            thirdCard.setOnClickListener { chartExchange.onChartTypeClick() }
            secondCard.setOnClickListener { chartExchange.onStudySettingsClick() }
        }
    }

    override fun onStart() {
        super.onStart()

        // Первая подписка - события графика внутри ChartViewHolder.
        viewHolder?.bindExchange(chartExchange)?.disposeWith(viewLifecycleOwner)

        // После этого подписываем фрагмент на состояние параметров графика.
        chartExchange.getChartState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { update(it) }
            .disposeWith(viewLifecycleOwner)

        // Each portfolio snapshot is pushed whole into the portfolio view model as accounts,
        // positions and orders.
        chartExchange.getPortfolioState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                chartExchange.getPortfolioViewModel().update(
                    data.accounts,
                    data.positions,
                    data.orders,
                )
            }
            .disposeWith(viewLifecycleOwner)

        // Текстовые события показываются через notifier.
        chartExchange.getEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                val message = event.resolveText(requireContext()).toString()
                // notifier is lateinit, so it must be assigned before the first event arrives, or
                // this line throws UninitializedPropertyAccessException.
                notifier.showMessage(message)
            }
            .disposeWith(viewLifecycleOwner)
    }

    private fun update(state: ChartExchange.ChartConfigurationState) {
        // Each state replaces all three views: period sets the title, and portfolio and chartType
        // set the first and third icons as image resources.
        requireBinding.titleText.setText(state.period)
        requireBinding.firstIcon.setImageResource(state.portfolio)
        requireBinding.thirdIcon.setImageResource(state.chartType)
    }

    lateinit var notifier: Notifier
}
