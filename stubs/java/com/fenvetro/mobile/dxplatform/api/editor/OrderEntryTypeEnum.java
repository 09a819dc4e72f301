// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderEntryTypeEnum extends BaseEnum<OrderEntryTypeEnum> {
    private static final List<OrderEntryTypeEnum> VALUES = new ArrayList<>();

    public static final OrderEntryTypeEnum UNDEFINED = new OrderEntryTypeEnum("UNDEFINED", 0);
    public static final OrderEntryTypeEnum MARKET = new OrderEntryTypeEnum("MARKET", 1);
    public static final OrderEntryTypeEnum LIMIT = new OrderEntryTypeEnum("LIMIT", 2);
    public static final OrderEntryTypeEnum STOP = new OrderEntryTypeEnum("STOP", 3);
    public static final OrderEntryTypeEnum TRAIL_STOP = new OrderEntryTypeEnum("TRAIL_STOP", 4);
    public static final OrderEntryTypeEnum OCO = new OrderEntryTypeEnum("OCO", 5);
    public static final OrderEntryTypeEnum MARKET_EXTENDED = new OrderEntryTypeEnum("MARKET_EXTENDED", 6);
    public static final OrderEntryTypeEnum LIMIT_EXTENDED = new OrderEntryTypeEnum("LIMIT_EXTENDED", 7);
    public static final OrderEntryTypeEnum STOP_EXTENDED = new OrderEntryTypeEnum("STOP_EXTENDED", 8);
    public static final OrderEntryTypeEnum CLOSE = new OrderEntryTypeEnum("CLOSE", 9);
    public static final OrderEntryTypeEnum MODIFY = new OrderEntryTypeEnum("MODIFY", 10);
    public static final OrderEntryTypeEnum CASH_MARKET = new OrderEntryTypeEnum("CASH_MARKET", 11);
    public static final OrderEntryTypeEnum CASH_LIMIT = new OrderEntryTypeEnum("CASH_LIMIT", 12);
    public static final OrderEntryTypeEnum CASH_STOP = new OrderEntryTypeEnum("CASH_STOP", 13);

    public static final OrderEntryTypeEnum w = UNDEFINED;
    public static final OrderEntryTypeEnum x = MARKET;
    public static final OrderEntryTypeEnum y = LIMIT;
    public static final OrderEntryTypeEnum z = STOP;
    public static final OrderEntryTypeEnum A = TRAIL_STOP;
    public static final OrderEntryTypeEnum B = OCO;
    public static final OrderEntryTypeEnum C = CLOSE;
    public static final OrderEntryTypeEnum D = MARKET_EXTENDED;
    public static final OrderEntryTypeEnum E = LIMIT_EXTENDED;
    public static final OrderEntryTypeEnum F = STOP_EXTENDED;

    public OrderEntryTypeEnum() {
    }

    private OrderEntryTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static OrderEntryTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<OrderEntryTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public OrderEntryTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
