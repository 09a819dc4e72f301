// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.util;

import java.util.Objects;

public class CurrencyTO implements Cloneable, java.io.Serializable {
    private String currencyCode;
    private String currencyDescription;
    private int precision;

    public CurrencyTO() {
    }

    public CurrencyTO(String currencyCode, String currencyDescription) {
        this.currencyCode = currencyCode;
        this.currencyDescription = currencyDescription;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyDescription() {
        return currencyDescription;
    }

    public void setCurrencyDescription(String currencyDescription) {
        this.currencyDescription = currencyDescription;
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CurrencyTO that = (CurrencyTO) o;
        return Objects.equals(currencyCode, that.currencyCode) && Objects.equals(currencyDescription, that.currencyDescription) && precision == that.precision;
    }

    @Override
    public int hashCode() {
        return Objects.hash(currencyCode, currencyDescription, precision);
    }

    @Override
    public CurrencyTO clone() {
        try {
            return (CurrencyTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "CurrencyTO{currencyCode=" + currencyCode + ", currencyDescription=" + currencyDescription + ", precision=" + precision + "}";
    }

   public String getCode() {
       return currencyCode;
   }
}
