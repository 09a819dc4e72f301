// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class OrderResponseTO implements Cloneable {
    private ListTO<OrderTO> orders;

    public OrderResponseTO() {
    }

    public OrderResponseTO(ListTO<OrderTO> orders) {
        this.orders = orders;
    }

    public ListTO<OrderTO> getOrders() {
        return orders;
    }

    public void setOrders(ListTO<OrderTO> orders) {
        this.orders = orders;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderResponseTO that = (OrderResponseTO) o;
        return Objects.equals(orders, that.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(orders);
    }

    @Override
    public OrderResponseTO clone() {
        try {
            return (OrderResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "OrderResponseTO{orders=" + orders + "}";
    }
}
