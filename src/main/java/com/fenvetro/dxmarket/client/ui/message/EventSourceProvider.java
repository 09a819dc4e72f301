/*
 * Declares a source of event responses as an RxJava Observable, with a value type that carries a
 * batch of events and the time of the last one. EventResponse acts as an immutable value: both
 * fields are final, copy builds a new instance, and equals, hashCode and toString all use the
 * events list and the time together.
 */
package com.fenvetro.dxmarket.client.ui.message;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public interface EventSourceProvider {

    abstract class EventResponseBase {

        /**
         * The marker is ignored and this just delegates to the no-argument constructor, which is
         * why EventResponse can pass null.
         */
        public EventResponseBase(DefaultConstructorMarker marker) {
            this();
        }

        public EventResponseBase() {}

        public static final class EventResponse extends EventResponseBase {

            public final List events;
            public final long lastEventTime;

            /**
             * A null events list is rejected by the parameter check, while any long time is
             * accepted.
             */
            public EventResponse(List list, long lastEventTime) {
                super(null);
                Intrinsics.checkNotNullParameter(list, "events");
                this.events = list;
                this.lastEventTime = lastEventTime;
            }

            // Set bits of mask make the matching argument fall back to this response's own value.
            public static EventResponse copy$default(EventResponse response, List events, long lastEventTime, int mask, Object marker) {
                // For example, mask 2 takes the given events but keeps this response's time, mask
                // 3 gives an equal copy, and mask 0 uses both arguments.
                return response.copy((mask & 1) != 0 ? response.events : events, (mask & 2) != 0 ? response.lastEventTime : lastEventTime);
            }

            public final EventResponse copy(List events, long lastEventTime) {
                Intrinsics.checkNotNullParameter(events, "events");
                return new EventResponse(events, lastEventTime);
            }

            public final List getEvents() {
                return this.events;
            }

            public final long getLastEventTime() {
                return this.lastEventTime;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EventResponse)) {
                    return false;
                }
                EventResponse eventResponse = (EventResponse) obj;
                // The lists are compared with null-tolerant equals, so two responses holding
                // different lists with equal elements in the same order are equal.
                return Intrinsics.areEqual(this.events, eventResponse.events) && this.lastEventTime == eventResponse.lastEventTime;
            }

            @Override
            public int hashCode() {
                // Uses the same two fields as equals, so equal responses always hash alike.
                return (this.events.hashCode() * 31) + Long.hashCode(this.lastEventTime);
            }

            @Override
            public String toString() {
                return "EventResponse(events=" + this.events + ", lastEventTime=" + this.lastEventTime + ")";
            }
        }
    }

    Observable getEventSource();
}
