// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import java.util.Objects;

public class OrderCancelRequest implements Cloneable {
    private AccountKeyTO accountKey;
    private String orderId;

    public OrderCancelRequest() {
    }

    public OrderCancelRequest(AccountKeyTO accountKey, String orderId) {
        this.accountKey = accountKey;
        this.orderId = orderId;
    }

    public AccountKeyTO getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        this.accountKey = accountKey;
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
        OrderCancelRequest that = (OrderCancelRequest) o;
        return Objects.equals(accountKey, that.accountKey) && Objects.equals(orderId, that.orderId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountKey, orderId);
    }

    @Override
    public OrderCancelRequest clone() {
        try {
            return (OrderCancelRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "OrderCancelRequest{accountKey=" + accountKey + ", orderId=" + orderId + "}";
    }
}
