// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.events;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class EventsResponseTO implements Cloneable {
    private ListTO<EventTO> events;
    private long lastEventTime;

    public EventsResponseTO() {
    }

    public EventsResponseTO(ListTO<EventTO> events, long lastEventTime) {
        this.events = events;
        this.lastEventTime = lastEventTime;
    }

    public ListTO<EventTO> getEvents() {
        return events;
    }

    public void setEvents(ListTO<EventTO> events) {
        this.events = events;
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
        EventsResponseTO that = (EventsResponseTO) o;
        return Objects.equals(events, that.events) && lastEventTime == that.lastEventTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(events, lastEventTime);
    }

    @Override
    public EventsResponseTO clone() {
        try {
            return (EventsResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "EventsResponseTO{events=" + events + ", lastEventTime=" + lastEventTime + "}";
    }
}
