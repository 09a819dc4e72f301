/*
 * Immutable record of a margin call event, holding its event type, timestamp, margin call subtype
 * and actual risk level. The type and time go both to EventData and to this class's own fields.
 * Equality, hashing and the text form are all built from these four fields.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.events.EventType;
import com.fenvetro.dxmarket.client.transport.events.MarginCallEventType;
import kotlin.jvm.internal.Intrinsics;

public final class MarginCallEventData extends EventData {
    public final ClientDecimal actualRiskLevel;
    public final MarginCallEventType eventSubType;
    public final EventType eventType;
    public final long time;

    /**
     * All reference arguments are checked for null before any field is set, so equals and hashCode
     * never see null fields.
     */
    public MarginCallEventData(EventType eventType, long time, MarginCallEventType eventSubType, ClientDecimal actualRiskLevel) {
        super(eventType, time, null);
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(eventSubType, "eventSubType");
        Intrinsics.checkNotNullParameter(actualRiskLevel, "actualRiskLevel");
        this.eventType = eventType;
        this.time = time;
        this.eventSubType = eventSubType;
        this.actualRiskLevel = actualRiskLevel;
    }

    public final ClientDecimal getActualRiskLevel() {
        return this.actualRiskLevel;
    }

    public final MarginCallEventType getEventSubType() {
        return this.eventSubType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarginCallEventData)) {
            return false;
        }
        MarginCallEventData marginCallEventData = (MarginCallEventData) other;
        // Type and subtype are compared by reference, time by value, and the risk level with
        // Intrinsics.areEqual. Two distinct ClientDecimal objects therefore still match if they
        // are equal.
        if (this.eventType != marginCallEventData.eventType || this.time != marginCallEventData.time || this.eventSubType != marginCallEventData.eventSubType || !Intrinsics.areEqual(this.actualRiskLevel, marginCallEventData.actualRiskLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes in the same order as equals, using multiplier 31. For
        // example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.eventType.hashCode() * 31) + Long.hashCode(this.time)) * 31) + this.eventSubType.hashCode()) * 31) + this.actualRiskLevel.hashCode();
    }

    @Override
    public String toString() {
        return "MarginCallEventData(eventType=" + this.eventType + ", time=" + this.time + ", eventSubType=" + this.eventSubType + ", actualRiskLevel=" + this.actualRiskLevel + ")";
    }
}
