// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import java.util.Objects;

public class OrderEditorParametersTO implements Cloneable {
    private AccountKeyTO accountKey;
    private OrderExpirationEnum expiration;
    private long quantity;
    private String symbol;
    private OrderTemplateTO order;
    private long expirationTime;

    public OrderEditorParametersTO() {
    }

    public OrderEditorParametersTO(AccountKeyTO accountKey, OrderExpirationEnum expiration, long quantity, String symbol, OrderTemplateTO order) {
        this.accountKey = accountKey;
        this.expiration = expiration;
        this.quantity = quantity;
        this.symbol = symbol;
        this.order = order;
    }

    public AccountKeyTO getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        this.accountKey = accountKey;
    }

    public OrderExpirationEnum getExpiration() {
        return expiration;
    }

    public void setExpiration(OrderExpirationEnum expiration) {
        this.expiration = expiration;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public OrderTemplateTO getOrder() {
        return order;
    }

    public void setOrder(OrderTemplateTO order) {
        this.order = order;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderEditorParametersTO that = (OrderEditorParametersTO) o;
        return Objects.equals(accountKey, that.accountKey) && Objects.equals(expiration, that.expiration) && quantity == that.quantity && Objects.equals(symbol, that.symbol) && Objects.equals(order, that.order) && expirationTime == that.expirationTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountKey, expiration, quantity, symbol, order, expirationTime);
    }

    @Override
    public OrderEditorParametersTO clone() {
        try {
            return (OrderEditorParametersTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "OrderEditorParametersTO{accountKey=" + accountKey + ", expiration=" + expiration + ", quantity=" + quantity + ", symbol=" + symbol + ", order=" + order + ", expirationTime=" + expirationTime + "}";
    }

   public static final OrderEditorParametersTO EMPTY = new OrderEditorParametersTO();
   public static final OrderEditorParametersTO x = EMPTY;

   /** Clears the order template. */
   public void p() {
       order = null;
   }

   public AccountKeyTO Q() {
       return accountKey;
   }

   public OrderExpirationEnum R() {
       return expiration;
   }

   public long S() {
       return quantity;
   }

   public void U(AccountKeyTO accountKey) {
       this.accountKey = accountKey;
   }

   public void V(OrderTemplateTO order) {
       this.order = order;
   }

   public void W(OrderExpirationEnum expiration) {
       this.expiration = expiration;
   }

   public void X(long quantity) {
       this.quantity = quantity;
   }

   public void Y(String symbol) {
       this.symbol = symbol;
   }
}
