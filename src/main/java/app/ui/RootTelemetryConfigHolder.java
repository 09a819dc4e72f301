/*
 * Lazily created static holder for the current RootTelemetryConfiguration. getInstance and
 * updateConfig synchronize, while getConfig reads the field directly.
 */
package app.ui;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryConfigHolder {
    public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public static RootTelemetryConfigHolder instance;
    public RootTelemetryConfiguration config;

    public static synchronized RootTelemetryConfigHolder getInstance() {
        RootTelemetryConfigHolder rootTelemetryConfigHolder;
        synchronized (RootTelemetryConfigHolder.class) {
            if (instance == null) {
                instance = new RootTelemetryConfigHolder();
            }
            rootTelemetryConfigHolder = instance;
        }
        return rootTelemetryConfigHolder;
    }

    public RootTelemetryConfiguration getConfig() {
        return this.config;
    }

    public final synchronized void updateConfig(RootTelemetryConfiguration rootTelemetryConfiguration) {
        // A null argument resets the stored config to DEFAULT_CONFIG unconditionally.
        if (rootTelemetryConfiguration == null) {
            this.config = DEFAULT_CONFIG;
            return;
        }
        RootTelemetryConfiguration rootTelemetryConfiguration2 = this.config;
        // Otherwise the new config replaces the stored one only when none is stored or the new q()
        // is larger. With a stored q() of 3, a new q() of 5 replaces it, while 3 or 2 leaves it.
        if (rootTelemetryConfiguration2 == null || rootTelemetryConfiguration2.q() < rootTelemetryConfiguration.q()) {
            this.config = rootTelemetryConfiguration;
        }
    }
}
