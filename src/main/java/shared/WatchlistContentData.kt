package shared

import app.ui.WatchlistItemState
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

/** The active watchlist with the rows of its instruments' quotes. */
data class WatchlistContentData(
    val watchlist: WatchlistScreenData,
    val items: List<WatchlistItemState>,
)
