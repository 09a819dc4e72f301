// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.account.statement;

import java.util.Objects;

public class AccountStatementRequestTO implements Cloneable {
    private int accountId;
    private String dateFrom;
    private String dateTo;

    public AccountStatementRequestTO() {
    }

    public AccountStatementRequestTO(int accountId, String dateFrom, String dateTo) {
        this.accountId = accountId;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountStatementRequestTO that = (AccountStatementRequestTO) o;
        return Objects.equals(accountId, that.accountId) && Objects.equals(dateFrom, that.dateFrom) && Objects.equals(dateTo, that.dateTo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountId, dateFrom, dateTo);
    }

    @Override
    public String toString() {
        return "AccountStatementRequestTO{" + "accountId=" + accountId + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + "}";
    }
}
