// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor.template;

import java.util.Objects;

public class PricedOrderTemplateTO extends SizedOrderTemplateTO implements Cloneable {
    private long price;

    public PricedOrderTemplateTO() {
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PricedOrderTemplateTO that = (PricedOrderTemplateTO) o;
        return price == that.price;
    }

    @Override
    public int hashCode() {
        return Objects.hash(price);
    }

    @Override
    public PricedOrderTemplateTO clone() {
        return (PricedOrderTemplateTO) super.clone();
    }

    @Override
    public String toString() {
        return "PricedOrderTemplateTO{price=" + price + "}";
    }
}
