/*
 * Exposes an item count, a primary and a secondary measurement range, and a configuration setter.
 */
package app.ui;

public interface AnalyticsTracker extends MeasurementMessage {
    int count();

    MeasurementRange primaryRange();

    MeasurementRange secondaryRange();

    void setTrackerConfig(com.google.android.gms.internal.measurement.c config);
}
