/*
 * Runs a request builder through three SettingsProvider stages in order: analytics, then settings,
 * then navigation. Each stage gets the previous stage's output plus its own interceptors from
 * RequestInterceptors.
 */
package app.ui;

public final class RequestPipeline {

    public final SettingsProvider pipeline;

    public RequestPipeline(SettingsProvider pipeline) {
        this.pipeline = pipeline;
    }

    public BuiltRequest process(RequestBuilder requestBuilder, RequestInterceptors interceptors) {
        requestBuilder = pipeline.getAnalytics().apply(requestBuilder, interceptors.analytics());
        requestBuilder = pipeline.getSettings().applyAll(requestBuilder, interceptors.settings());
        return pipeline.getNavigator().apply(requestBuilder, interceptors.navigation());
    }

}
