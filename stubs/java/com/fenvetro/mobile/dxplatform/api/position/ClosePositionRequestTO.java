// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.position;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import java.util.Objects;

public class ClosePositionRequestTO implements Cloneable {
    private AccountKeyTO accountKey;
    private String symbol;
    private String positionCode;
    private long quantity;

    public ClosePositionRequestTO() {
    }

    public ClosePositionRequestTO(AccountKeyTO accountKey, String symbol, String positionCode) {
        this.accountKey = accountKey;
        this.symbol = symbol;
        this.positionCode = positionCode;
    }

    public ClosePositionRequestTO(AccountKeyTO accountKey, String symbol, String positionCode, long quantity) {
        this.accountKey = accountKey;
        this.symbol = symbol;
        this.positionCode = positionCode;
        this.quantity = quantity;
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

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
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
        ClosePositionRequestTO that = (ClosePositionRequestTO) o;
        return Objects.equals(accountKey, that.accountKey) && Objects.equals(symbol, that.symbol) && Objects.equals(positionCode, that.positionCode) && quantity == that.quantity;
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountKey, symbol, positionCode, quantity);
    }

    @Override
    public ClosePositionRequestTO clone() {
        try {
            return (ClosePositionRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "ClosePositionRequestTO{accountKey=" + accountKey + ", symbol=" + symbol + ", positionCode=" + positionCode + ", quantity=" + quantity + "}";
    }
}
