/*
 * Dagger module that binds the Analytics singleton as the AnalyticsSink.
 */
package app.ui;

/**
 * Gives the Dagger graph the app-wide analytics sink.
 */
public final class DefaultProviderModule {
    public final AnalyticsSink provideDefaultProvider() {
        return Analytics.getInstance();
    }
}
