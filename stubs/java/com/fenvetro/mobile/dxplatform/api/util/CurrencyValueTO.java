// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.util;

import java.util.Objects;

public class CurrencyValueTO implements Cloneable {
    private CurrencyTO currency;
    private long value;

    public CurrencyValueTO() {
    }

    public CurrencyValueTO(CurrencyTO currency, long value) {
        this.currency = currency;
        this.value = value;
    }

    public CurrencyTO getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyTO currency) {
        this.currency = currency;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CurrencyValueTO that = (CurrencyValueTO) o;
        return Objects.equals(currency, that.currency) && value == that.value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(currency, value);
    }

    @Override
    public CurrencyValueTO clone() {
        try {
            return (CurrencyValueTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "CurrencyValueTO{currency=" + currency + ", value=" + value + "}";
    }
}
