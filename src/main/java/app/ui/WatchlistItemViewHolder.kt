/*
 * Binds one WatchlistItemState to the row's views. The texts and the bid and ask pips are copied
 * straight across, and the change text gets a color picked from the state's change-color value.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content.ContentAction
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView

/** A watchlist row, as a list line or a card: symbol, description, bid and ask, and the day's change by its sign. */
class WatchlistItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val symbol: TextView = itemView.findViewById(R.id.watchlist_item_symbol)
    private val description: TextView = itemView.findViewById(R.id.watchlist_item_description)
    private val bid: PipsTextView = itemView.findViewById(R.id.watchlist_item_bid)
    private val ask: PipsTextView = itemView.findViewById(R.id.watchlist_item_ask)
    private val change: TextView = itemView.findViewById(R.id.watchlist_item_change)

    fun bind(item: WatchlistItemState) {
        symbol.text = item.symbol
        description.text = item.instrument
        bid.pipsText = item.bid
        ask.pipsText = item.ask
        change.text = item.percentChange
        // The color follows the type of changePriceColor: a ContentAction.Refresh gives the
        // positive color, an Expand gives the negative one, and any other value gives the neutral
        // one.
        val color = when (item.changePriceColor) {
            is ContentAction.Refresh -> R.color.positiveColor
            is ContentAction.Expand -> R.color.negativeColor
            else -> R.color.neutralColor
        }
        // The resource id becomes a color int through the row's own context, so that context's
        // theme applies.
        change.setTextColor(ContextCompat.getColor(itemView.context, color))
    }
}
