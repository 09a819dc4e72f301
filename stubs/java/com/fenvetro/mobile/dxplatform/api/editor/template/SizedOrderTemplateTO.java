// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor.template;

import java.util.Objects;

public class SizedOrderTemplateTO extends OrderTemplateTO implements Cloneable {
    private long quantity;

    public SizedOrderTemplateTO() {
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SizedOrderTemplateTO that = (SizedOrderTemplateTO) o;
        return quantity == that.quantity;
    }

    @Override
    public int hashCode() {
        return Objects.hash(quantity);
    }

    @Override
    public SizedOrderTemplateTO clone() {
        try {
            return (SizedOrderTemplateTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "SizedOrderTemplateTO{quantity=" + quantity + "}";
    }
}
