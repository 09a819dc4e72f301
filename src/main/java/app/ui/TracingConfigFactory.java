/*
 * Returns a new Android WebView TracingConfig.Builder on each call, with every setting left at the
 * builder's defaults.
 */
package app.ui;

import android.webkit.TracingConfig;

public abstract class TracingConfigFactory {
    public static TracingConfig.Builder createTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }
}
