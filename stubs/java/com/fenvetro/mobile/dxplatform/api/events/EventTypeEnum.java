// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.events;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventTypeEnum extends BaseEnum<EventTypeEnum> {
    private static final List<EventTypeEnum> VALUES = new ArrayList<>();

    public static final EventTypeEnum UNDEFINED = new EventTypeEnum("UNDEFINED", 0);
    public static final EventTypeEnum ORDER_FILLED = new EventTypeEnum("ORDER_FILLED", 1);
    public static final EventTypeEnum ORDER_PARTIALLY_FILLED = new EventTypeEnum("ORDER_PARTIALLY_FILLED", 2);
    public static final EventTypeEnum ORDER_CANCELLED = new EventTypeEnum("ORDER_CANCELLED", 3);
    public static final EventTypeEnum ORDER_REJECTED = new EventTypeEnum("ORDER_REJECTED", 4);
    public static final EventTypeEnum CLOSE_BY_ORDER_CANCELLED = new EventTypeEnum("CLOSE_BY_ORDER_CANCELLED", 5);
    public static final EventTypeEnum CLOSE_BY_ORDER_REJECTED = new EventTypeEnum("CLOSE_BY_ORDER_REJECTED", 6);
    public static final EventTypeEnum MARGIN_CALL = new EventTypeEnum("MARGIN_CALL", 7);
    public static final EventTypeEnum ALERT = new EventTypeEnum("ALERT", 8);
    public static final EventTypeEnum PROP_ACCOUNT_LIQUIDATION = new EventTypeEnum("PROP_ACCOUNT_LIQUIDATION", 9);

    public EventTypeEnum() {
    }

    private EventTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static EventTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<EventTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public EventTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
