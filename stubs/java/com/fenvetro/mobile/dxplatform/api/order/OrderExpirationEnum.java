// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderExpirationEnum extends BaseEnum<OrderExpirationEnum> {
    private static final List<OrderExpirationEnum> VALUES = new ArrayList<>();

    public static final OrderExpirationEnum UNDEFINED = new OrderExpirationEnum("UNDEFINED", 0);
    public static final OrderExpirationEnum DAY = new OrderExpirationEnum("DAY", 1);
    public static final OrderExpirationEnum GTC = new OrderExpirationEnum("GTC", 2);
    public static final OrderExpirationEnum GTD = new OrderExpirationEnum("GTD", 3);
    public static final OrderExpirationEnum IOC = new OrderExpirationEnum("IOC", 4);
    public static final OrderExpirationEnum FOK = new OrderExpirationEnum("FOK", 5);
    public static final OrderExpirationEnum FAK = new OrderExpirationEnum("FAK", 6);
    public static final OrderExpirationEnum SESSION = new OrderExpirationEnum("SESSION", 7);
    public static final OrderExpirationEnum CONDITIONAL = new OrderExpirationEnum("CONDITIONAL", 8);
    public static final OrderExpirationEnum KEEP_REMAINDER = new OrderExpirationEnum("KEEP_REMAINDER", 9);

    public static final OrderExpirationEnum w = UNDEFINED;

    public OrderExpirationEnum() {
    }

    private OrderExpirationEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static OrderExpirationEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<OrderExpirationEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public OrderExpirationEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
