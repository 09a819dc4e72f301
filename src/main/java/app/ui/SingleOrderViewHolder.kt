/*
 * Looks up both text views once, when the holder is made, so bind only sets text from the two
 * formatters and a recycled row is refreshed by calling bind with the new item.
 */
package app.ui

import android.view.View
import android.widget.TextView

/** An order list's row of one order: its title and description lines, as the formatters give them. */
class SingleOrderViewHolder(
    itemView: View,
    private val descriptionFormat: DescriptionFormatter,
    private val titleFormat: TitleFormatter,
) : OrderListViewHolder(itemView) {
    private val title: TextView = itemView.findViewById(R.id.orderTitle)
    private val description: TextView = itemView.findViewById(R.id.orderDescription)

    fun bind(item: OrderListItemContent) {
        title.text = titleFormat.format(item)
        description.text = descriptionFormat.format(item)
    }
}
