// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order;

import java.util.Objects;

public class ProtectionOrderTO implements Cloneable, java.io.Serializable {
    private String orderId;
    private long price;
    private long offset;

    public ProtectionOrderTO() {
    }

    public ProtectionOrderTO(String orderId, long price, long offset) {
        this.orderId = orderId;
        this.price = price;
        this.offset = offset;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProtectionOrderTO that = (ProtectionOrderTO) o;
        return Objects.equals(orderId, that.orderId) && price == that.price && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderId, price, offset);
    }

    @Override
    public ProtectionOrderTO clone() {
        try {
            return (ProtectionOrderTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "ProtectionOrderTO{orderId=" + orderId + ", price=" + price + ", offset=" + offset + "}";
    }

   public static final ProtectionOrderTO EMPTY = new ProtectionOrderTO("", 0L, 0L);
   public static final ProtectionOrderTO x = EMPTY;

   public long Q() {
       return offset;
   }

   public long T() {
       return price;
   }

   /** The price: zero when there is no such order. */
   public long value() {
       return price;
   }
}
