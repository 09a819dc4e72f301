// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderStatusEnum extends BaseEnum<OrderStatusEnum> {
    private static final List<OrderStatusEnum> VALUES = new ArrayList<>();

    public static final OrderStatusEnum UNDEFINED = new OrderStatusEnum("UNDEFINED", 0);
    public static final OrderStatusEnum SENDING = new OrderStatusEnum("SENDING", 1);
    public static final OrderStatusEnum PENDING = new OrderStatusEnum("PENDING", 2);
    public static final OrderStatusEnum WORKING = new OrderStatusEnum("WORKING", 3);
    public static final OrderStatusEnum CANCELING = new OrderStatusEnum("CANCELING", 4);
    public static final OrderStatusEnum CANCELED = new OrderStatusEnum("CANCELED", 5);
    public static final OrderStatusEnum FILLED = new OrderStatusEnum("FILLED", 6);
    public static final OrderStatusEnum PARTIALLY_FILLED = new OrderStatusEnum("PARTIALLY_FILLED", 7);
    public static final OrderStatusEnum REJECTED = new OrderStatusEnum("REJECTED", 8);
    public static final OrderStatusEnum EXPIRED = new OrderStatusEnum("EXPIRED", 9);
    public static final OrderStatusEnum EXECUTING = new OrderStatusEnum("EXECUTING", 10);

    public OrderStatusEnum() {
    }

    private OrderStatusEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static OrderStatusEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<OrderStatusEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public OrderStatusEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
