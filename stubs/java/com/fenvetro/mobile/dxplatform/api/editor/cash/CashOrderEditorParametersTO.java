// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor.cash;

import java.util.Objects;

public class CashOrderEditorParametersTO implements Cloneable {
    private String baseCurrencyName;
    private String quoteCurrencyName;

    public CashOrderEditorParametersTO() {
    }

    public CashOrderEditorParametersTO(String baseCurrencyName, String quoteCurrencyName) {
        this.baseCurrencyName = baseCurrencyName;
        this.quoteCurrencyName = quoteCurrencyName;
    }

    public String getBaseCurrencyName() {
        return baseCurrencyName;
    }

    public void setBaseCurrencyName(String baseCurrencyName) {
        this.baseCurrencyName = baseCurrencyName;
    }

    public String getQuoteCurrencyName() {
        return quoteCurrencyName;
    }

    public void setQuoteCurrencyName(String quoteCurrencyName) {
        this.quoteCurrencyName = quoteCurrencyName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CashOrderEditorParametersTO that = (CashOrderEditorParametersTO) o;
        return Objects.equals(baseCurrencyName, that.baseCurrencyName) && Objects.equals(quoteCurrencyName, that.quoteCurrencyName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(baseCurrencyName, quoteCurrencyName);
    }

    @Override
    public CashOrderEditorParametersTO clone() {
        try {
            return (CashOrderEditorParametersTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "CashOrderEditorParametersTO{baseCurrencyName=" + baseCurrencyName + ", quoteCurrencyName=" + quoteCurrencyName + "}";
    }
}
