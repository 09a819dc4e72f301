/*
 * A RecyclerView that lists position objects as radio-button rows, with the single selection
 * tracked by code. The host feeds rows through getAdapter().setItems. A click stores the row's
 * code as selected and rebinds every row so that only the matching one is checked. The performer
 * then dispatches a SelectEvent with the code to its listeners, and a processor routes that event
 * to onCloseByPositionSelected.
 */
package com.fenvetro.dxmarket.client.ui.position.closeby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.R
import app.ui.UIEventProcessor
import app.ui.Validator
import app.ui.WeakListenerList
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.pipestone.common.api.Decimal
import shared.SideStrings

/**
 * The positions that can close the position, one row each (code, side, quantity and open price); a tap picks one,
 * which its performer's listeners hear as a [SelectEvent].
 */
class PositionCloseByListView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val performer = Performer()
    private val itemsAdapter = Adapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = itemsAdapter
    }

    /**
     * Overrides RecyclerView.getAdapter with the concrete Adapter so callers can reach setItems
     * without a cast.
     */
    override fun getAdapter(): Adapter = itemsAdapter

    fun getPerformer(): Performer = performer

    /** The listeners of the list's picks. */
    class Performer {
        private val listeners = WeakListenerList()

        fun addListener(listener: Validator) = listeners.add(listener)

        fun dispatch(event: SelectEvent) = listeners.dispatch(event)
    }

    /** A position has been picked to close by. */
    class SelectEvent(source: Any?, val code: String) : AbstractUIEvent(source) {
        override fun dispatch(processor: UIEventProcessor): Boolean = processor.onCloseByPositionSelected(this)
    }

    inner class Adapter : RecyclerView.Adapter<Row>() {
        private var items: List<PositionTO> = emptyList()
        private var selected: String? = null

        fun setItems(items: List<Any?>) {
            // Entries that aren't PositionTO, nulls included, are dropped; the selection is kept,
            // so a code that is still present stays checked after the refresh.
            this.items = items.filterIsInstance<PositionTO>()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(LayoutInflater.from(parent.context).inflate(R.layout.item_position_close_by, parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            // The side comes from the signed quantity, which is then shown unsigned: a quantity of
            // -5 shows as 5 next to its side word.
            val side = SideStrings.getSideString(context, item.quantity)
            holder.button.text = "${item.code} $side ${Decimal.format(Decimal.abs(item.quantity))} @ ${Decimal.format(item.price)}"
            // Selection is by code, so two rows with the same code are checked together.
            holder.button.isChecked = item.code == selected
            // The listener is set again on every bind because rows are recycled and must report
            // the item they now show.
            holder.button.setOnClickListener {
                selected = item.code
                // Rebinding all rows unchecks the previous pick, since RadioButtons in separate
                // rows form no group.
                notifyDataSetChanged()
                // The event's source is the list view, not the adapter.
                performer.dispatch(SelectEvent(this@PositionCloseByListView, item.code))
            }
        }
    }

    class Row(view: View) : ViewHolder(view) {
        /**
         * The item layout's root must be a RadioButton, or this cast throws.
         */
        val button: RadioButton = view as RadioButton
    }
}
