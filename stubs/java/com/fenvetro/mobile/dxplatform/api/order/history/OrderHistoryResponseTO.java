// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order.history;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class OrderHistoryResponseTO implements Cloneable {
    private ListTO<OrderHistoryTO> result;

    public OrderHistoryResponseTO() {
    }

    public OrderHistoryResponseTO(ListTO<OrderHistoryTO> result) {
        this.result = result;
    }

    public ListTO<OrderHistoryTO> getResult() {
        return result;
    }

    public void setResult(ListTO<OrderHistoryTO> result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderHistoryResponseTO that = (OrderHistoryResponseTO) o;
        return Objects.equals(result, that.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(result);
    }

    @Override
    public OrderHistoryResponseTO clone() {
        try {
            return (OrderHistoryResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "OrderHistoryResponseTO{result=" + result + "}";
    }
}
