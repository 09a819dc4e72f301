// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.position.closeby;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;

/** Closes one position of an account by another, opposite one in the same instrument. */
public class PositionCloseByRequestTO {
    private AccountKeyTO accountKey;
    private String positionCode;
    private String closeByPositionCode;

    public PositionCloseByRequestTO() {
    }

    public PositionCloseByRequestTO(AccountKeyTO accountKey, String positionCode, String closeByPositionCode) {
        this.accountKey = accountKey;
        this.positionCode = positionCode;
        this.closeByPositionCode = closeByPositionCode;
    }

    public AccountKeyTO getAccountKey() {
        return accountKey;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getCloseByPositionCode() {
        return closeByPositionCode;
    }
}
