// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.events.order;

import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import java.util.Objects;

public class OrderEventTO extends EventTO implements Cloneable {
    private OrderTO order;
    private String positionCode;
    private ErrorTO error;

    public OrderEventTO() {
    }

    public OrderTO getOrder() {
        return order;
    }

    public void setOrder(OrderTO order) {
        this.order = order;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public ErrorTO getError() {
        return error;
    }

    public void setError(ErrorTO error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderEventTO that = (OrderEventTO) o;
        return Objects.equals(order, that.order) && Objects.equals(positionCode, that.positionCode) && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(order, positionCode, error);
    }

    @Override
    public OrderEventTO clone() {
        try {
            return (OrderEventTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "OrderEventTO{order=" + order + ", positionCode=" + positionCode + ", error=" + error + "}";
    }
}
