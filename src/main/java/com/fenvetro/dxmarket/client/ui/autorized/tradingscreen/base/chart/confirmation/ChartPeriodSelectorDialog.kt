/*
 * Bottom sheet for picking a chart period: it sets the shared selector dialog's title and supplies
 * a ChartPeriodAdapter whose item click hands the chosen value to the presenter.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation

import android.os.Bundle
import android.view.View
import app.ui.StringIds
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.BottomConfirmationSelectorDialog
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationAdapter

class ChartPeriodSelectorDialog(private val exchange: ChartPeriodPresenter) : BottomConfirmationSelectorDialog(exchange) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getString(StringIds.chartPeriodTitle)
    }

    override fun createAdapter(): ConfirmationAdapter<*, *> {
        // The presenter gets the tapped item before dismiss runs, so the choice is recorded as the
        // sheet closes.
        return ChartPeriodAdapter { exchange.select(it); dismiss() }
    }
}
