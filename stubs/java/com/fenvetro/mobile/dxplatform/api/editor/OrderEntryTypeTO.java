// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor;

import java.util.Objects;

public class OrderEntryTypeTO implements Cloneable {
    private OrderEntryTypeEnum type;

    public OrderEntryTypeTO() {
    }

    public OrderEntryTypeTO(OrderEntryTypeEnum type) {
        this.type = type;
    }

    public OrderEntryTypeEnum getType() {
        return type;
    }

    public void setType(OrderEntryTypeEnum type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderEntryTypeTO that = (OrderEntryTypeTO) o;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type);
    }

    @Override
    public OrderEntryTypeTO clone() {
        try {
            return (OrderEntryTypeTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "OrderEntryTypeTO{type=" + type + "}";
    }

   public OrderEntryTypeEnum getEntryType() {
       return type;
   }

   public void setEntryType(OrderEntryTypeEnum entryType) {
       this.type = entryType;
   }

   public OrderEntryTypeEnum R() {
       return type;
   }
}
