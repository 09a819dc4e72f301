/*
 * Immutable base for the events the app shows: the type and the time are fixed at construction and
 * only read afterwards, and subclasses add what each kind carries.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.events.EventType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A server event as the app shows it: its type and time. The events of each kind extend it.
 */
public abstract class EventData {
    private final EventType type;
    /**
     * The caller's value, stored unchanged.
     */
    private final long time;

    public EventData(EventType type, long time, DefaultConstructorMarker marker) {
        this.type = type;
        this.time = time;
    }

    public EventType getType() {
        return this.type;
    }

    public long getTime() {
        return this.time;
    }
}
