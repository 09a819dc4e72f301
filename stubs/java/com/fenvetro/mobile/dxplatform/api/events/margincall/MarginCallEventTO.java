// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.events.margincall;

import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import java.util.Objects;

public class MarginCallEventTO extends EventTO implements Cloneable {
    private MarginCallEventTypeEnum eventSubType;
    private long actualRiskLevel;

    public MarginCallEventTO() {
    }

    public MarginCallEventTypeEnum getEventSubType() {
        return eventSubType;
    }

    public void setEventSubType(MarginCallEventTypeEnum eventSubType) {
        this.eventSubType = eventSubType;
    }

    public long getActualRiskLevel() {
        return actualRiskLevel;
    }

    public void setActualRiskLevel(long actualRiskLevel) {
        this.actualRiskLevel = actualRiskLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MarginCallEventTO that = (MarginCallEventTO) o;
        return Objects.equals(eventSubType, that.eventSubType) && actualRiskLevel == that.actualRiskLevel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventSubType, actualRiskLevel);
    }

    @Override
    public MarginCallEventTO clone() {
        try {
            return (MarginCallEventTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "MarginCallEventTO{eventSubType=" + eventSubType + ", actualRiskLevel=" + actualRiskLevel + "}";
    }
}
