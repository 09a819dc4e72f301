// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StakeTypeEnum extends BaseEnum<StakeTypeEnum> {
    private static final List<StakeTypeEnum> VALUES = new ArrayList<>();

    public static final StakeTypeEnum UNDEFINED = new StakeTypeEnum("UNDEFINED", 0);
    public static final StakeTypeEnum CFD = new StakeTypeEnum("CFD", 1);
    public static final StakeTypeEnum SPREAD_BET = new StakeTypeEnum("SPREAD_BET", 2);

    public StakeTypeEnum() {
    }

    private StakeTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static StakeTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<StakeTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public StakeTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
