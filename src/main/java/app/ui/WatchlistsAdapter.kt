/*
 * Shows the tab's watchlists from the adapter's own row list and lets them be reordered by drag.
 * DragHelpers' touch helper calls move on each drag step and commitOrder on drop, which reports
 * every row's position. A touch on a row's handle calls startDrag with that row's holder.
 */
package app.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.WatchlistSortingDescriptor

/**
 * The rows of an all-watchlists tab: a drag handle, the name (the active one marked), and a button for the row's
 * actions. A row dragged to a new place hands the whole order on when it is dropped.
 */
class WatchlistsAdapter(
    private val startDrag: (RecyclerView.ViewHolder) -> Unit,
    private val onOrderChanged: (ListOfWatchlistSortingDescriptors) -> Unit,
    private val selectClick: (WatchlistScreenData) -> Unit,
    private val optionsClick: (View, WatchlistScreenData) -> Unit,
    @StringRes private val actionLabel: Int = R.string.watchlist_options,
) : RecyclerView.Adapter<WatchlistsAdapter.Holder>() {
    /**
     * setItems copies the given list in, and move reorders this copy in place.
     */
    private val items = mutableListOf<WatchlistScreenData>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<WatchlistScreenData>) {
        items.clear()
        items.addAll(list)
        // Every row is rebound, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    fun move(from: Int, to: Int) {
        items.add(to, items.removeAt(from))
        notifyItemMoved(from, to)
    }

    /**
     * Each row becomes its id with its current index. Rows with ids 7, 3, 9 give (7, 0), (3, 1),
     * (9, 2), and the whole list is sent every time.
     */
    fun commitOrder() =
        onOrderChanged(ListOfWatchlistSortingDescriptors(items.mapIndexed { i, w -> WatchlistSortingDescriptor(w.id, i) }))

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.watchlist_selector_item, parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.name.isSelected = item.isActive
        // INVISIBLE keeps the mark's space, so the row's layout is the same whether it is active
        // or not.
        holder.activeMark.visibility = if (item.isActive) View.VISIBLE else View.INVISIBLE
        // Listeners are set again on every bind, so a recycled holder acts on the row it now
        // shows.
        holder.itemView.setOnClickListener { selectClick(item) }
        holder.actionButton.setText(actionLabel)
        holder.actionButton.setOnClickListener { optionsClick(it, item) }
        holder.dragHandle.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) startDrag(holder)
            // Returning false leaves the touch unconsumed; the drag begins on touch down, with no
            // long press.
            false
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.watchlistName)
        val activeMark: View = view.findViewById(R.id.activeMark)
        val actionButton: TextView = view.findViewById(R.id.actionButton)
        val dragHandle: View = view.findViewById(R.id.dragHandle)
    }
}

/** Drag and drop of the rows of a [WatchlistsAdapter]; a drag starts from the row's handle. */
object DragHelpers {
    /**
     * Only vertical drags are allowed; the swipe flags are 0, so rows can't be swiped.
     */
    fun createItemTouchHelper() = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun isLongPressDragEnabled() = false

        // The RecyclerView's adapter must be a WatchlistsAdapter, or the cast throws. Returning
        // true lets the drag carry on.
        override fun onMove(rv: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            (rv.adapter as WatchlistsAdapter).move(holder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) = Unit

        // Called when the drag ends, so the order is reported once per drag, even for a drag that
        // moved nothing.
        override fun clearView(rv: RecyclerView, holder: RecyclerView.ViewHolder) {
            super.clearView(rv, holder)
            (rv.adapter as WatchlistsAdapter).commitOrder()
        }
    })
}
