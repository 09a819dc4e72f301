// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.events.prop;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnitTypeEnum extends BaseEnum<UnitTypeEnum> {
    private static final List<UnitTypeEnum> VALUES = new ArrayList<>();

    public static final UnitTypeEnum UNDEFINED = new UnitTypeEnum("UNDEFINED", 0);
    public static final UnitTypeEnum MONEY = new UnitTypeEnum("MONEY", 1);
    public static final UnitTypeEnum PERCENT = new UnitTypeEnum("PERCENT", 2);

    public static final UnitTypeEnum w = MONEY;
    public static final UnitTypeEnum x = PERCENT;

    public UnitTypeEnum() {
    }

    private UnitTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static UnitTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<UnitTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public UnitTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
