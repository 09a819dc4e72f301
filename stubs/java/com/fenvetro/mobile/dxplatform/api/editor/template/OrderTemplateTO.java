// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor.template;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import java.util.Objects;

public abstract class OrderTemplateTO {
    private AccountKeyTO accountKey;
    private String symbol;

    public OrderTemplateTO() {
    }

    public AccountKeyTO getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        this.accountKey = accountKey;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderTemplateTO that = (OrderTemplateTO) o;
        return Objects.equals(accountKey, that.accountKey) && Objects.equals(symbol, that.symbol);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountKey, symbol);
    }

    @Override
    public String toString() {
        return "OrderTemplateTO{accountKey=" + accountKey + ", symbol=" + symbol + "}";
    }
}
