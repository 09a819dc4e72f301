/*
 * Holds one order event as an immutable value: type, time, order data, position code, the provided
 * event and order type texts, error data and currency. The constructor hands type and time to
 * EventData, then throws if any reference argument is null. That lets equals, hashCode and
 * toString read every field without null checks. Two instances are equal only when all eight
 * fields match.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.events.EventType;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEventData extends EventData {
    public final CharSequence currency;
    public final OrderErrorData error;
    public final EventType eventType;
    public final CharSequence eventTypeProvided;
    public final OrderData2 orderData;
    public final CharSequence orderTypeProvided;
    public final String positionCode;
    /**
     * Timestamp as a primitive long; equals compares it exactly and hashCode mixes it in through
     * Long.hashCode.
     */
    public final long time;

    public OrderEventData(EventType eventType, long j, OrderData2 orderData2, String positionCode, CharSequence eventTypeProvided, CharSequence orderTypeProvided, OrderErrorData error, CharSequence currency) {
        // EventData gets type, time and null as its third argument, while this class also keeps
        // its own eventType and time, and getType returns the local copy.
        super(eventType, j, null);
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(orderData2, "orderData");
        Intrinsics.checkNotNullParameter(positionCode, "positionCode");
        Intrinsics.checkNotNullParameter(eventTypeProvided, "eventTypeProvided");
        Intrinsics.checkNotNullParameter(orderTypeProvided, "orderTypeProvided");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.eventType = eventType;
        this.time = j;
        this.orderData = orderData2;
        this.positionCode = positionCode;
        this.eventTypeProvided = eventTypeProvided;
        this.orderTypeProvided = orderTypeProvided;
        this.error = error;
        this.currency = currency;
    }

    public final CharSequence getCurrency() {
        return this.currency;
    }

    public final OrderErrorData getError() {
        return this.error;
    }

    public EventType getType() {
        return this.eventType;
    }

    public final CharSequence getEventTypeProvided() {
        return this.eventTypeProvided;
    }

    public final OrderData2 getOrderData() {
        return this.orderData;
    }

    public final CharSequence getOrderTypeProvided() {
        return this.orderTypeProvided;
    }

    public final String getPositionCode() {
        return this.positionCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderEventData)) {
            return false;
        }
        OrderEventData orderEventData = (OrderEventData) obj;
        // Cheap checks come first: eventType by reference and time as a primitive, before the
        // object comparisons.
        if (this.eventType != orderEventData.eventType) {
            return false;
        }
        if (this.time != orderEventData.time || !Intrinsics.areEqual(this.orderData, orderEventData.orderData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positionCode, orderEventData.positionCode) || !Intrinsics.areEqual(this.eventTypeProvided, orderEventData.eventTypeProvided) || !Intrinsics.areEqual(this.orderTypeProvided, orderEventData.orderTypeProvided) || !Intrinsics.areEqual(this.error, orderEventData.error) || !Intrinsics.areEqual(this.currency, orderEventData.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the eight field hashes in constructor order, multiplying the running total by 31
        // before each add; int overflow wraps around. It uses the same fields as equals, so equal
        // objects hash alike.
        return (((((((((((((this.eventType.hashCode() * 31) + Long.hashCode(this.time)) * 31) + this.orderData.hashCode()) * 31) + this.positionCode.hashCode()) * 31) + this.eventTypeProvided.hashCode()) * 31) + this.orderTypeProvided.hashCode()) * 31) + this.error.hashCode()) * 31) + this.currency.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field in constructor order using each value's own toString.
        return "OrderEventData(eventType=" + this.eventType + ", time=" + this.time + ", orderData=" + this.orderData + ", positionCode=" + this.positionCode + ", eventTypeProvided=" + ((Object) this.eventTypeProvided) + ", orderTypeProvided=" + ((Object) this.orderTypeProvided) + ", error=" + ((Object) this.error) + ", currency=" + ((Object) this.currency) + ')';
    }
}
