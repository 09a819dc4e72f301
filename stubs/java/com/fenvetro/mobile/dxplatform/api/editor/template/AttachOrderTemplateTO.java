// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor.template;

import java.util.Objects;

public abstract class AttachOrderTemplateTO {
    private long price;
    private long offset;

    public AttachOrderTemplateTO() {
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
        AttachOrderTemplateTO that = (AttachOrderTemplateTO) o;
        return price == that.price && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Objects.hash(price, offset);
    }

    @Override
    public String toString() {
        return "AttachOrderTemplateTO{price=" + price + ", offset=" + offset + "}";
    }
}
