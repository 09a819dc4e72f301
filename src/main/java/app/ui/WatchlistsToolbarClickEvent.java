/*
 * Shared event instance named "watchlists_toolbar_click", built through the four-argument
 * NamedParamsEvent constructor.
 */
package app.ui;

public final class WatchlistsToolbarClickEvent extends NamedParamsEvent {
    public static final WatchlistsToolbarClickEvent instance = new WatchlistsToolbarClickEvent();

    public WatchlistsToolbarClickEvent() {
        super("watchlists_toolbar_click", null, 2, null);
    }
}
