// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountCashTypeEnum extends BaseEnum<AccountCashTypeEnum> {
    private static final List<AccountCashTypeEnum> VALUES = new ArrayList<>();

    public static final AccountCashTypeEnum UNDEFINED = new AccountCashTypeEnum("UNDEFINED", 0);
    public static final AccountCashTypeEnum CASH = new AccountCashTypeEnum("CASH", 1);
    public static final AccountCashTypeEnum MARGIN = new AccountCashTypeEnum("MARGIN", 2);

    public AccountCashTypeEnum() {
    }

    private AccountCashTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static AccountCashTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<AccountCashTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public AccountCashTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
