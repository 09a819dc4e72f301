package app.ui;

public final class DefaultProvider {

    /**
     * Reads Analytics.getInstance() on every call instead of caching it.
     */
    public final AnalyticsSink getProvider() {
        return Analytics.getInstance();
    }
}
