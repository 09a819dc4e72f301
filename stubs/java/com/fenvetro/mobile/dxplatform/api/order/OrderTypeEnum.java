// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderTypeEnum extends BaseEnum<OrderTypeEnum> {
    private static final List<OrderTypeEnum> VALUES = new ArrayList<>();

    public static final OrderTypeEnum UNDEFINED = new OrderTypeEnum("UNDEFINED", 0);
    public static final OrderTypeEnum MARKET = new OrderTypeEnum("MARKET", 1);
    public static final OrderTypeEnum LIMIT = new OrderTypeEnum("LIMIT", 2);
    public static final OrderTypeEnum STOP = new OrderTypeEnum("STOP", 3);
    public static final OrderTypeEnum STOP_LIMIT = new OrderTypeEnum("STOP_LIMIT", 4);
    public static final OrderTypeEnum TRAIL_STOP = new OrderTypeEnum("TRAIL_STOP", 5);
    public static final OrderTypeEnum TRAIL_STOP_LIMIT = new OrderTypeEnum("TRAIL_STOP_LIMIT", 6);
    public static final OrderTypeEnum CANCEL = new OrderTypeEnum("CANCEL", 7);

    public static final OrderTypeEnum w = UNDEFINED;
    public static final OrderTypeEnum x = MARKET;
    public static final OrderTypeEnum y = LIMIT;
    public static final OrderTypeEnum z = STOP;
    public static final OrderTypeEnum A = STOP_LIMIT;
    public static final OrderTypeEnum B = TRAIL_STOP;
    public static final OrderTypeEnum C = TRAIL_STOP_LIMIT;
    public static final OrderTypeEnum D = CANCEL;

    public OrderTypeEnum() {
    }

    private OrderTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static OrderTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<OrderTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public OrderTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
