/*
 * Bottom sheet for choosing the chart type; it reuses the shared selector dialog with its own
 * title and a ChartTypeAdapter wired to the presenter.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation

import android.os.Bundle
import android.view.View
import app.ui.StringIds
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.BottomConfirmationSelectorDialog
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationAdapter

class ChartTypeSelectorDialog(private val exchange: ChartTypePresenter) : BottomConfirmationSelectorDialog(exchange) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getString(StringIds.chartTypeTitle)
    }

    override fun createAdapter(): ConfirmationAdapter<*, *> {
        // A tap first passes the item to the presenter and then dismisses the sheet.
        return ChartTypeAdapter { exchange.select(it); dismiss() }
    }
}
