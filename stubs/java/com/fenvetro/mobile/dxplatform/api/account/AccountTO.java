// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class AccountTO implements Cloneable {
    private AccountKeyTO key;
    private AccountCashTypeEnum cashType;
    private AccountPositionTypeEnum positionType;
    private StakeTypeEnum stakeType;
    private CurrencyTO currency;
    private ListTO<AccountMetricTO> metrics;

    public AccountTO() {
    }

    public AccountTO(AccountKeyTO key, AccountCashTypeEnum cashType, AccountPositionTypeEnum positionType, StakeTypeEnum stakeType, CurrencyTO currency, ListTO<AccountMetricTO> metrics) {
        this.key = key;
        this.cashType = cashType;
        this.positionType = positionType;
        this.stakeType = stakeType;
        this.currency = currency;
        this.metrics = metrics;
    }

    public AccountKeyTO getKey() {
        return key;
    }

    public void setKey(AccountKeyTO key) {
        this.key = key;
    }

    public AccountCashTypeEnum getCashType() {
        return cashType;
    }

    public void setCashType(AccountCashTypeEnum cashType) {
        this.cashType = cashType;
    }

    public AccountPositionTypeEnum getPositionType() {
        return positionType;
    }

    public void setPositionType(AccountPositionTypeEnum positionType) {
        this.positionType = positionType;
    }

    public StakeTypeEnum getStakeType() {
        return stakeType;
    }

    public void setStakeType(StakeTypeEnum stakeType) {
        this.stakeType = stakeType;
    }

    public CurrencyTO getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyTO currency) {
        this.currency = currency;
    }

    public ListTO<AccountMetricTO> getMetrics() {
        return metrics;
    }

    public void setMetrics(ListTO<AccountMetricTO> metrics) {
        this.metrics = metrics;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountTO that = (AccountTO) o;
        return Objects.equals(key, that.key) && Objects.equals(cashType, that.cashType) && Objects.equals(positionType, that.positionType) && Objects.equals(stakeType, that.stakeType) && Objects.equals(currency, that.currency) && Objects.equals(metrics, that.metrics);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, cashType, positionType, stakeType, currency, metrics);
    }

    @Override
    public AccountTO clone() {
        try {
            return (AccountTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "AccountTO{key=" + key + ", cashType=" + cashType + ", positionType=" + positionType + ", stakeType=" + stakeType + ", currency=" + currency + ", metrics=" + metrics + "}";
    }

   public static final AccountTO EMPTY = new AccountTO(new AccountKeyTO(0, ""), AccountCashTypeEnum.UNDEFINED, AccountPositionTypeEnum.UNDEFINED, StakeTypeEnum.UNDEFINED, new CurrencyTO("", ""), new ListTO<>());
   public static final AccountTO I = EMPTY;

   public AccountKeyTO getAccountKey() {
       return key;
   }

   public AccountKeyTO Z() {
       return key;
   }
}
