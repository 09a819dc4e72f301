// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.account;

import java.util.Objects;

public class AccountsRequestTO implements Cloneable {
    private String currencyMode;

    public AccountsRequestTO() {
    }

    public AccountsRequestTO(String currencyMode) {
        this.currencyMode = currencyMode;
    }

    public String getCurrencyMode() {
        return currencyMode;
    }

    public void setCurrencyMode(String currencyMode) {
        this.currencyMode = currencyMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountsRequestTO that = (AccountsRequestTO) o;
        return Objects.equals(currencyMode, that.currencyMode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currencyMode);
    }

    @Override
    public AccountsRequestTO clone() {
        try {
            return (AccountsRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "AccountsRequestTO{currencyMode=" + currencyMode + "}";
    }
}
