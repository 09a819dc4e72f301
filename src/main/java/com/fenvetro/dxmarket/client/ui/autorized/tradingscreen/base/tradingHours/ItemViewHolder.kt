/*
 * Binds one aggregated trading-hours entry to a column: the day range becomes the label, each
 * session becomes text in one of three fixed rows, and a closed note shows when the market is
 * closed.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import android.view.View
import app.ui.AggregatedTradingHours
import app.ui.BaseViewHolder
import app.ui.ItemBinding
import app.ui.R
import app.ui.text

/**
 * A trading hours column, for the side-by-side layout: its days over up to three sessions, or closed.
 * (app.ui.ItemViewHolder is the OCO order row of the order lists: another thing under the same name.)
 */
class ItemViewHolder(private val binding: ItemBinding) : BaseViewHolder<AggregatedTradingHours>(binding.root) {

    override fun bind(item: AggregatedTradingHours) {
        binding.labelText.text = item.dayOfWeekRange.text()
        val sessions = item.value.map { it.toString() }
        // Row i shows session i. With two sessions the third row is GONE, and sessions past the
        // third are never shown.
        listOf(binding.primaryText, binding.secondaryText, binding.tertiaryText).forEachIndexed { i, view ->
            view.text = sessions.getOrNull(i)
            view.visibility = if (i < sessions.size) View.VISIBLE else View.GONE
        }
        // The closed text is always set and only its visibility follows isMarketClosed, so it can
        // show alongside session rows.
        binding.valueText.text = binding.root.context.getString(R.string.tradingHoursClosed)
        binding.valueText.visibility = if (item.isMarketClosed) View.VISIBLE else View.GONE
    }
}
