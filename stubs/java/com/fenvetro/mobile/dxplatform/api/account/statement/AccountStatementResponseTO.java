// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.account.statement;

import java.util.Objects;

public class AccountStatementResponseTO implements Cloneable {
    private String url;

    public AccountStatementResponseTO() {
    }

    public AccountStatementResponseTO(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountStatementResponseTO that = (AccountStatementResponseTO) o;
        return Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url);
    }

    @Override
    public String toString() {
        return "AccountStatementResponseTO{" + "url=" + url + "}";
    }
}
