// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.events.order;

import java.util.Objects;

public class OrderPartiallyFilledEventTO extends OrderEventTO implements Cloneable {
    private long filledQuantity;

    public OrderPartiallyFilledEventTO() {
    }

    public long getFilledQuantity() {
        return filledQuantity;
    }

    public void setFilledQuantity(long filledQuantity) {
        this.filledQuantity = filledQuantity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderPartiallyFilledEventTO that = (OrderPartiallyFilledEventTO) o;
        return filledQuantity == that.filledQuantity;
    }

    @Override
    public int hashCode() {
        return Objects.hash(filledQuantity);
    }

    @Override
    public OrderPartiallyFilledEventTO clone() {
        return (OrderPartiallyFilledEventTO) super.clone();
    }

    @Override
    public String toString() {
        return "OrderPartiallyFilledEventTO{filledQuantity=" + filledQuantity + "}";
    }
}
