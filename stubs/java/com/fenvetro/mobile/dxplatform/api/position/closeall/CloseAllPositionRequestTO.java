// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.position.closeall;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import java.util.Objects;

public class CloseAllPositionRequestTO implements Cloneable {
    private AccountKeyTO accountKey;

    public CloseAllPositionRequestTO() {
    }

    public CloseAllPositionRequestTO(AccountKeyTO accountKey) {
        this.accountKey = accountKey;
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
        CloseAllPositionRequestTO that = (CloseAllPositionRequestTO) o;
        return Objects.equals(accountKey, that.accountKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountKey);
    }

    @Override
    public CloseAllPositionRequestTO clone() {
        try {
            return (CloseAllPositionRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "CloseAllPositionRequestTO{accountKey=" + accountKey + "}";
    }
}
