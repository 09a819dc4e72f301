package app.ui;

public final class ActivityHolder implements HasActivityProvider {
    public final ActivityController activity;

    /**
     * Creates its controller once, from the playback controller of the startup client model.
     */
    public ActivityHolder(ClientComponent.InitialData initialData) {
        this.activity = new ActivityControllerImpl(initialData.getClientModelProvider().getPlaybackController());
    }

    @Override
    public ActivityController getActivityController() {
        return this.activity;
    }
}
