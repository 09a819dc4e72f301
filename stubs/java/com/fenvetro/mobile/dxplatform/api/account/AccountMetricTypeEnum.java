// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountMetricTypeEnum extends BaseEnum<AccountMetricTypeEnum> {
    private static final List<AccountMetricTypeEnum> VALUES = new ArrayList<>();

    public static final AccountMetricTypeEnum UNDEFINED = new AccountMetricTypeEnum("UNDEFINED", 0);
    public static final AccountMetricTypeEnum MONEY = new AccountMetricTypeEnum("MONEY", 1);
    public static final AccountMetricTypeEnum PROFIT_LOSS = new AccountMetricTypeEnum("PROFIT_LOSS", 2);
    public static final AccountMetricTypeEnum PERCENT = new AccountMetricTypeEnum("PERCENT", 3);

    public AccountMetricTypeEnum() {
    }

    private AccountMetricTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static AccountMetricTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<AccountMetricTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public AccountMetricTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
