// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.events.margincall;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarginCallEventTypeEnum extends BaseEnum<MarginCallEventTypeEnum> {
    private static final List<MarginCallEventTypeEnum> VALUES = new ArrayList<>();

    public static final MarginCallEventTypeEnum UNDEFINED = new MarginCallEventTypeEnum("UNDEFINED", 0);
    public static final MarginCallEventTypeEnum MARGIN_CALL = new MarginCallEventTypeEnum("MARGIN_CALL", 1);
    public static final MarginCallEventTypeEnum RISK_LEVEL_1 = new MarginCallEventTypeEnum("RISK_LEVEL_1", 2);
    public static final MarginCallEventTypeEnum RISK_LEVEL_2 = new MarginCallEventTypeEnum("RISK_LEVEL_2", 3);
    public static final MarginCallEventTypeEnum LIQUIDATION_IN_PROGRESS = new MarginCallEventTypeEnum("LIQUIDATION_IN_PROGRESS", 4);
    public static final MarginCallEventTypeEnum LIQUIDATION_COMPLETE = new MarginCallEventTypeEnum("LIQUIDATION_COMPLETE", 5);

    public MarginCallEventTypeEnum() {
    }

    private MarginCallEventTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static MarginCallEventTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<MarginCallEventTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public MarginCallEventTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
