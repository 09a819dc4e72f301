/*
 * Maps telemetry data to a pending task that represents its request.
 */
package app.ui;

import com.google.android.gms.common.internal.TelemetryData;

public interface TelemetryMapper {
   PendingTask toTelemetryRequest(TelemetryData data);
}
