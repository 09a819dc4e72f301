// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.api.util.ErrorTO;
import java.util.Objects;

public class OrderIssueDetailsTO implements Cloneable {
    private ErrorTO error;
    private String orderId;

    public OrderIssueDetailsTO() {
    }

    public OrderIssueDetailsTO(ErrorTO error, String orderId) {
        this.error = error;
        this.orderId = orderId;
    }

    public ErrorTO getError() {
        return error;
    }

    public void setError(ErrorTO error) {
        this.error = error;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderIssueDetailsTO that = (OrderIssueDetailsTO) o;
        return Objects.equals(error, that.error) && Objects.equals(orderId, that.orderId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(error, orderId);
    }

    @Override
    public OrderIssueDetailsTO clone() {
        try {
            return (OrderIssueDetailsTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "OrderIssueDetailsTO{error=" + error + ", orderId=" + orderId + "}";
    }
}
