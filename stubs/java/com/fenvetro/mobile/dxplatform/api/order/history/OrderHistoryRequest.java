// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order.history;

import java.util.Objects;

public class OrderHistoryRequest implements Cloneable {
    private long fromTime;
    private long toTime;

    public OrderHistoryRequest() {
    }

    public OrderHistoryRequest(long fromTime, long toTime) {
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    public long getFromTime() {
        return fromTime;
    }

    public void setFromTime(long fromTime) {
        this.fromTime = fromTime;
    }

    public long getToTime() {
        return toTime;
    }

    public void setToTime(long toTime) {
        this.toTime = toTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderHistoryRequest that = (OrderHistoryRequest) o;
        return fromTime == that.fromTime && toTime == that.toTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fromTime, toTime);
    }

    @Override
    public OrderHistoryRequest clone() {
        try {
            return (OrderHistoryRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "OrderHistoryRequest{fromTime=" + fromTime + ", toTime=" + toTime + "}";
    }
}
