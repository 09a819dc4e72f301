// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import java.util.Objects;

public class CurrencySettingsTO implements Cloneable {
    private String currencyMode;
    private CurrencyTO currency;

    public CurrencySettingsTO() {
    }

    public CurrencySettingsTO(String currencyMode, CurrencyTO currency) {
        this.currencyMode = currencyMode;
        this.currency = currency;
    }

    public String getCurrencyMode() {
        return currencyMode;
    }

    public void setCurrencyMode(String currencyMode) {
        this.currencyMode = currencyMode;
    }

    public CurrencyTO getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyTO currency) {
        this.currency = currency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CurrencySettingsTO that = (CurrencySettingsTO) o;
        return Objects.equals(currencyMode, that.currencyMode) && Objects.equals(currency, that.currency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currencyMode, currency);
    }

    @Override
    public CurrencySettingsTO clone() {
        try {
            return (CurrencySettingsTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "CurrencySettingsTO{currencyMode=" + currencyMode + ", currency=" + currency + "}";
    }

   public String getCurrencyCode() {
       return currency == null ? null : currency.getCurrencyCode();
   }

   public String getCurrencyDescription() {
       return currency == null ? null : currency.getCurrencyDescription();
   }

   public String getCode() {
       return getCurrencyCode();
   }
}
