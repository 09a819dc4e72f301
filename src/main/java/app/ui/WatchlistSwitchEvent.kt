package app.ui

import com.fenvetro.aurora.mobile.analytics.Events

/** Another watchlist was made the active one. */
class WatchlistSwitchEvent(
    watchlistTitle: String,
    watchlistType: Events.Watchlist.Selector.WatchlistType,
    switchFrom: String,
    switchFromType: Events.Watchlist.Selector.WatchlistType,
) : NamedParamsEvent(
    "watchlist_switch",
    mapOf(
        "value" to watchlistTitle,
        "type" to watchlistType.value,
        "switch_from" to switchFrom,
        "switch_from_type" to switchFromType.value,
    ),
)
