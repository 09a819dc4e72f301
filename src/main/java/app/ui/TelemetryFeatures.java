/*
 * Play services Feature named CLIENT_TELEMETRY at version 1, plus a one-element array holding that
 * same instance.
 */
package app.ui;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
    public static final Feature telemetryFeature = new Feature("CLIENT_TELEMETRY", 1);
    public static final Feature[] telemetryFeatures = {telemetryFeature};
}
