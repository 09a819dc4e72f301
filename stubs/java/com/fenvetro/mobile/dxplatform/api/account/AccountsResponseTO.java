// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class AccountsResponseTO implements Cloneable {
    private ListTO<AccountTO> accounts;
    private CurrencySettingsTO currencySettings;
    private ListTO<CurrencyTO> availableMetricsDisplayCurrencies;

    public AccountsResponseTO() {
    }

    public AccountsResponseTO(ListTO<AccountTO> accounts, CurrencySettingsTO currencySettings, ListTO<CurrencyTO> availableMetricsDisplayCurrencies) {
        this.accounts = accounts;
        this.currencySettings = currencySettings;
        this.availableMetricsDisplayCurrencies = availableMetricsDisplayCurrencies;
    }

    public ListTO<AccountTO> getAccounts() {
        return accounts;
    }

    public void setAccounts(ListTO<AccountTO> accounts) {
        this.accounts = accounts;
    }

    public CurrencySettingsTO getCurrencySettings() {
        return currencySettings;
    }

    public void setCurrencySettings(CurrencySettingsTO currencySettings) {
        this.currencySettings = currencySettings;
    }

    public ListTO<CurrencyTO> getAvailableMetricsDisplayCurrencies() {
        return availableMetricsDisplayCurrencies;
    }

    public void setAvailableMetricsDisplayCurrencies(ListTO<CurrencyTO> availableMetricsDisplayCurrencies) {
        this.availableMetricsDisplayCurrencies = availableMetricsDisplayCurrencies;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountsResponseTO that = (AccountsResponseTO) o;
        return Objects.equals(accounts, that.accounts) && Objects.equals(currencySettings, that.currencySettings) && Objects.equals(availableMetricsDisplayCurrencies, that.availableMetricsDisplayCurrencies);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accounts, currencySettings, availableMetricsDisplayCurrencies);
    }

    @Override
    public AccountsResponseTO clone() {
        try {
            return (AccountsResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "AccountsResponseTO{accounts=" + accounts + ", currencySettings=" + currencySettings + ", availableMetricsDisplayCurrencies=" + availableMetricsDisplayCurrencies + "}";
    }
}
