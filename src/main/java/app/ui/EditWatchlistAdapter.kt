/*
 * Edits a watchlist in a RecyclerView. The adapter shows checkbox rows and reports moves and ticks
 * through two callbacks. DragDropManager drives an ItemTouchHelper that calls back into the
 * adapter, so attachRecyclerView and createWrappedAdapter must both run before drags move rows.
 */
package app.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** The rows of a watchlist being edited: its symbols, each with a tick that keeps it in the list. */
class EditWatchlistAdapter(
    private val move: (Int, Int) -> Unit,
    private val select: (Int, Boolean) -> Unit,
) : RecyclerView.Adapter<EditWatchlistAdapter.Holder>() {
    private var items: List<WatchlistViewModel.Item> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(list: List<*>) {
        // Entries that are not Items are dropped, so positions index the filtered list and can
        // differ from the list that was submitted.
        items = list.filterIsInstance<WatchlistViewModel.Item>()
        notifyDataSetChanged()
    }

    /** A row dragged from [from] to [to]: the list shows it there at once and hands the move on. */
    fun onItemMoved(from: Int, to: Int) {
        // Removes, then inserts: moving 0 to 2 in A, B, C gives B, C, A.
        items = items.toMutableList().apply { add(to, removeAt(from)) }
        notifyItemMoved(from, to)
        move(from, to)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.edit_watchlist_item, parent, false) as CheckBox)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The old listener is cleared first, so setting isChecked on a recycled row does not
        // report a tick for the previous item.
        holder.check.setOnCheckedChangeListener(null)
        holder.check.text = item.symbol
        holder.check.isChecked = item.isSelected
        // bindingAdapterPosition is read at tap time, so it stays right after rows move without a
        // rebind.
        holder.check.setOnCheckedChangeListener { _, checked -> select(holder.bindingAdapterPosition, checked) }
    }

    class Holder(val check: CheckBox) : RecyclerView.ViewHolder(check)
}

/** Drag and drop of an [EditWatchlistAdapter]'s rows: a long press picks a row up. */
class DragDropManager {
    private var adapter: EditWatchlistAdapter? = null
    /**
     * isLongPressDragEnabled reads this on each touch, so a change applies to the next long press;
     * it is true by default.
     */
    private var longPress = true
    /**
     * Rows drag only up and down. The swipe directions are zero, so swiping is off.
     */
    private val helper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun isLongPressDragEnabled() = longPress

        override fun onMove(rv: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Until createWrappedAdapter sets the adapter, moves are dropped, yet returning true
            // still reports success.
            adapter?.onItemMoved(holder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) = Unit
    })

    private var view: RecyclerView? = null

    fun attachRecyclerView(view: RecyclerView) = helper.attachToRecyclerView(view).also { this.view = view }

    fun setDragOnLongPress(enabled: Boolean) {
        longPress = enabled
    }

    /** Rows move only by drag and drop, not while scrolling past them. */
    fun setDragOnMove(enabled: Boolean) = Unit

    /** The system's long press timeout applies. */
    fun setLongPressTimeout(millis: Int) = Unit

    fun createWrappedAdapter(adapter: EditWatchlistAdapter): RecyclerView.Adapter<*> = adapter.also { this.adapter = it }

    /** Drops a row being dragged where it is, and stays ready for the next drag. */
    fun cancelDrag() {
        // Detaching ends any drag in progress, and reattaching to the kept view restores dragging.
        // When no view is kept, both calls only detach.
        helper.attachToRecyclerView(null)
        helper.attachToRecyclerView(view)
    }

    fun release() {
        helper.attachToRecyclerView(null)
        adapter = null
        view = null
    }
}

/** The edited list's animations: the default ones. */
class EditItemAnimator : DefaultItemAnimator()

object AdapterUtils {
    /** Lets go of the rows the adapter holds. */
    fun releaseAll(adapter: RecyclerView.Adapter<*>) {
        (adapter as? EditWatchlistAdapter)?.submitItems(emptyList<Any>())
    }
}
