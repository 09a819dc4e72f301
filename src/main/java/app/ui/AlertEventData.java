/*
 * Immutable event record for an alert that carries the event type and timestamp, which it also
 * hands to EventData, plus an alert sub-type and the alert payload. Equality, hashing and toString
 * use all four fields.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.events.AlertEventType;
import com.fenvetro.dxmarket.client.transport.events.EventType;
import kotlin.jvm.internal.Intrinsics;

public final class AlertEventData extends EventData {
    public final AlertData alertData;
    public final AlertEventType eventSubType;
    public final EventType eventType;
    public final long time;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertEventData)) {
            return false;
        }
        AlertEventData alertEventData = (AlertEventData) obj;
        // The two type fields are compared by reference, the time numerically and the payload
        // through Intrinsics.areEqual.
        if (this.eventType != alertEventData.eventType || this.time != alertEventData.time || this.eventSubType != alertEventData.eventSubType || !Intrinsics.areEqual(this.alertData, alertEventData.alertData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // No null handling is needed here because the constructor rejects null for every object
        // field.
        return (((((this.eventType.hashCode() * 31) + Long.hashCode(this.time)) * 31) + this.eventSubType.hashCode()) * 31) + this.alertData.hashCode();
    }

    public String toString() {
        return "AlertEventData(eventType=" + this.eventType + ", time=" + this.time + ", eventSubType=" + this.eventSubType + ", alertData=" + this.alertData + ")";
    }

    public AlertData getAlertData() {
        return this.alertData;
    }

    public AlertEventType getEventSubType() {
        return this.eventSubType;
    }

    public AlertEventData(EventType eventType, long time, AlertEventType eventSubType, AlertData alertData) {
        // The super call runs before the null checks below, so EventData receives eventType before
        // a null value is rejected and the check throws.
        super(eventType, time, null);
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(eventSubType, "eventSubType");
        Intrinsics.checkNotNullParameter(alertData, "alertData");
        this.eventType = eventType;
        this.time = time;
        this.eventSubType = eventSubType;
        this.alertData = alertData;
    }
}
