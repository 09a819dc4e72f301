package app.ui

/** Hands on the signed-in user's watchlist service (provideValue()). */
typealias WatchlistModelProvider = ValueProvider4
