/*
 * Passes the event name and one watchlist pair, made with Kotlin's to, up to NamedParamsEvent.
 */
package app.ui;

import kotlin.TuplesKt;

public final class InstrumentSelectedEvent extends NamedParamsEvent {
    /**
     * Event named watchlist_edit_click, with the watchlist whose instruments are to be edited.
     */
    public InstrumentSelectedEvent(String watchlist) {
        super("watchlist_edit_click", TuplesKt.to("watchlist", watchlist));
    }
}
