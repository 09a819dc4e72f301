/*
 * Adapts the startup data into a WatchlistModelActions by building one WatchlistApiClient, whose
 * five suppliers each ask the playback controller for an output of a different
 * WatchlistActionType.
 */
package app.ui;

public final class ActivityHolder implements WatchlistModelActions {
    public final WatchlistActions activity;

    /**
     * Creates its watchlist actions once, from the playback controller of the startup client model.
     */
    public ActivityHolder(ClientComponent.InitialData initialData) {
        PlaybackController client = initialData.getClientModelProvider().getPlaybackController();
        // Each supplier calls createOutput only when it is invoked, but all five share the
        // controller that was read once, above, at construction.
        this.activity = new WatchlistApiClient(() -> client.createOutput(WatchlistActionType.CREATE),
                () -> client.createOutput(WatchlistActionType.RENAME), () -> client.createOutput(WatchlistActionType.DELETE),
                () -> client.createOutput(WatchlistActionType.UPDATE), () -> client.createOutput(WatchlistActionType.COPY));
    }

    @Override
    public WatchlistActions getModelActions() {
        return this.activity;
    }
}
