/*
 * Defines the analytics events of the watchlist create and edit screens. Each is a
 * NamedParamsEvent with a fixed name and its values as name-value pairs. The events with no values
 * are objects, so one shared instance serves every send.
 */
package app.ui

/** The create and edit watchlist screens' analytics events. */
class WatchlistSavedEvent(instrumentName: String) : NamedParamsEvent("watchlist_saved", "value" to instrumentName)

object AddInstrumentsOpenedEvent : NamedParamsEvent("watchlist_add_instruments_open")

class InstrumentAddedEvent(watchlistName: String, instrumentName: String) :
    NamedParamsEvent("watchlist_instrument_added", "watchlist" to watchlistName, "value" to instrumentName)

class InstrumentRemovedEvent(watchlistName: String, instrumentName: String) :
    NamedParamsEvent("watchlist_instrument_removed", "watchlist" to watchlistName, "value" to instrumentName)

class WatchlistEditedEvent(name: String) : NamedParamsEvent("watchlist_edited", "value" to name)

object WatchlistClosedEvent : NamedParamsEvent("watchlist_edit_close")
