// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.events;

import java.util.Objects;

public class EventsRequestTO implements Cloneable {
    private long lastEventTime;

    public EventsRequestTO() {
    }

    public EventsRequestTO(long lastEventTime) {
        this.lastEventTime = lastEventTime;
    }

    public long getLastEventTime() {
        return lastEventTime;
    }

    public void setLastEventTime(long lastEventTime) {
        this.lastEventTime = lastEventTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventsRequestTO that = (EventsRequestTO) o;
        return lastEventTime == that.lastEventTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lastEventTime);
    }

    @Override
    public EventsRequestTO clone() {
        try {
            return (EventsRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "EventsRequestTO{lastEventTime=" + lastEventTime + "}";
    }
}
