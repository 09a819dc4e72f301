// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.authentication;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import java.util.Objects;

public class LoginRequestTO implements Cloneable {
    private AbstractAuthorizationDataTO authorizationData;
    private AccountKeyTO accountKey;

    public LoginRequestTO() {
    }

    public LoginRequestTO(AbstractAuthorizationDataTO authorizationData, AccountKeyTO accountKey) {
        this.authorizationData = authorizationData;
        this.accountKey = accountKey;
    }

    public AbstractAuthorizationDataTO getAuthorizationData() {
        return authorizationData;
    }

    public void setAuthorizationData(AbstractAuthorizationDataTO authorizationData) {
        this.authorizationData = authorizationData;
    }

    public AccountKeyTO getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        this.accountKey = accountKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoginRequestTO that = (LoginRequestTO) o;
        return Objects.equals(authorizationData, that.authorizationData) && Objects.equals(accountKey, that.accountKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(authorizationData, accountKey);
    }

    @Override
    public LoginRequestTO clone() {
        try {
            return (LoginRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "LoginRequestTO{authorizationData=" + authorizationData + ", accountKey=" + accountKey + "}";
    }
}
