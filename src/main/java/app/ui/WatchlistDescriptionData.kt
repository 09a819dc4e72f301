package app.ui

/** A watchlist as the watchlist actions take it: id, name, whether the user may change it, and whether it is the one shown. */
data class WatchlistDescriptionData(val id: Int, val name: String, val isEditable: Boolean, val isActive: Boolean)
