// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountPositionTypeEnum extends BaseEnum<AccountPositionTypeEnum> {
    private static final List<AccountPositionTypeEnum> VALUES = new ArrayList<>();

    public static final AccountPositionTypeEnum UNDEFINED = new AccountPositionTypeEnum("UNDEFINED", 0);
    public static final AccountPositionTypeEnum POSITION_BASED = new AccountPositionTypeEnum("POSITION_BASED", 1);
    public static final AccountPositionTypeEnum NET_BASED = new AccountPositionTypeEnum("NET_BASED", 2);

    public AccountPositionTypeEnum() {
    }

    private AccountPositionTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static AccountPositionTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<AccountPositionTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public AccountPositionTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
