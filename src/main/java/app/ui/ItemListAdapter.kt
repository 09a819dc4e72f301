/*
 * Shows order list items in a RecyclerView with two layouts, one for Single items and one for OCO
 * items. submitItems hands lists to an AsyncListDiffer, which diffs them by id and equality and
 * dispatches the changes. Binding picks the view holder by view type and reports clicks through
 * the two callbacks.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState

class ItemListAdapter(
    private val singleLayoutRes: Int,
    private val ocoLayoutRes: Int,

    private val onItemClicked: (OrderListItemState) -> Unit,
    private val onCloseClicked: (OrderListItemState) -> Unit,
    private val descriptionFormat: DescriptionFormatter,
    private val titleFormat: TitleFormatter,
) : RecyclerView.Adapter<OrderListViewHolder>() {
    companion object

    /**
     * Rows match when id() is equal. A matched row is rebound only when equals reports a change.
     */
    private class ItemDiffCallback : DiffUtil.ItemCallback<OrderListItemState>() {
        override fun areItemsTheSame(oldItem: OrderListItemState, newItem: OrderListItemState): Boolean {
            return oldItem.id() == newItem.id()
        }

        override fun areContentsTheSame(oldItem: OrderListItemState, newItem: OrderListItemState): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * currentList changes only after the diff finishes, so every method here reads from it, not
     * from the submitted list.
     */
    private val differ = AsyncListDiffer(this, ItemDiffCallback())

    fun submitItems(data: List<OrderListItemState>) {
        differ.submitList(data)
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * Type 1 means Single and 2 means OCO; onCreateViewHolder treats any other value as OCO.
     */
    override fun getItemViewType(position: Int) = when (differ.currentList[position]) {
        is OrderListItemState.Single -> 1
        is OrderListItemState.OCO -> 2
    }

    /**
     * The holder type follows getItemViewType for this position, so each cast matches the holder's
     * kind.
     */
    override fun onBindViewHolder(holder: OrderListViewHolder, pos: Int) {
        val state = differ.currentList[pos]

        when (holder) {
            is SingleOrderViewHolder -> holder.bind((state as OrderListItemState.Single).item())
            is ItemViewHolder -> holder.bind(state as OrderListItemState.OCO)
        }

        // Listeners are set again on every bind so a recycled row reports the item now bound to
        // it.
        holder.itemView.setOnClickListener { onItemClicked(state) }

        // Layouts without R.id.closeButton get no close listener.
        holder.itemView.findViewById<ImageView>(R.id.closeButton)?.setOnClickListener {
            onCloseClicked(state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListViewHolder {
        return if (viewType == 1) {
            SingleOrderViewHolder(LayoutInflater.from(parent.context).inflate(singleLayoutRes, parent, false), descriptionFormat, titleFormat)
        } else {
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(ocoLayoutRes, parent, false), descriptionFormat, titleFormat)
        }
    }
}
