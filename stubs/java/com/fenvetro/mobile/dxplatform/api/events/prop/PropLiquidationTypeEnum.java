// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.events.prop;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PropLiquidationTypeEnum extends BaseEnum<PropLiquidationTypeEnum> {
    private static final List<PropLiquidationTypeEnum> VALUES = new ArrayList<>();

    public static final PropLiquidationTypeEnum UNDEFINED = new PropLiquidationTypeEnum("UNDEFINED", 0);
    public static final PropLiquidationTypeEnum DAILY_LOSS = new PropLiquidationTypeEnum("DAILY_LOSS", 1);
    public static final PropLiquidationTypeEnum TOTAL_LOSS = new PropLiquidationTypeEnum("TOTAL_LOSS", 2);

    public static final PropLiquidationTypeEnum w = UNDEFINED;
    public static final PropLiquidationTypeEnum x = DAILY_LOSS;

    public PropLiquidationTypeEnum() {
    }

    private PropLiquidationTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static PropLiquidationTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<PropLiquidationTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public PropLiquidationTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
