// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderOperationEnum extends BaseEnum<OrderOperationEnum> {
    private static final List<OrderOperationEnum> VALUES = new ArrayList<>();

    public static final OrderOperationEnum UNDEFINED = new OrderOperationEnum("UNDEFINED", 0);
    public static final OrderOperationEnum BUY = new OrderOperationEnum("BUY", 1);
    public static final OrderOperationEnum SELL = new OrderOperationEnum("SELL", 2);

    public static final OrderOperationEnum w = BUY;
    public static final OrderOperationEnum x = SELL;

    public OrderOperationEnum() {
    }

    private OrderOperationEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static OrderOperationEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<OrderOperationEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public OrderOperationEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
