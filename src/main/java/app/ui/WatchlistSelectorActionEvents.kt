/*
 * Analytics events for the private watchlists tab's row actions. Each sends the watchlist name as
 * value plus a type, which is fixed to private for delete and rename.
 */
package app.ui

import com.fenvetro.aurora.mobile.analytics.Events

/** The private watchlists tab's analytics events for a row's actions. */
class WatchlistDeleteClickEvent(value: String) : NamedParamsEvent(
    "watchlist_selector_delete_click", "value" to value, "type" to Events.Watchlist.Selector.WatchlistType.PRIVATE.value
)

class WatchlistDeleteCancelEvent(value: String) : NamedParamsEvent(
    "watchlist_selector_delete_cancel", "value" to value, "type" to Events.Watchlist.Selector.WatchlistType.PRIVATE.value
)

class WatchlistRenameClickEvent(value: String) : NamedParamsEvent(
    "watchlist_selector_rename_click", "value" to value, "type" to Events.Watchlist.Selector.WatchlistType.PRIVATE.value
)

/**
 * Unlike the other events, the selection event takes its type from the caller, so it can report
 * any WatchlistType value.
 */
class WatchlistSelectedEvent(value: String, type: Events.Watchlist.Selector.WatchlistType) :
    NamedParamsEvent("watchlist_selector_select", "value" to value, "type" to type.value)
