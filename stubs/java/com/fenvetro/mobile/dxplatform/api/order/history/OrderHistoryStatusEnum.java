// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order.history;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderHistoryStatusEnum extends BaseEnum<OrderHistoryStatusEnum> {
    private static final List<OrderHistoryStatusEnum> VALUES = new ArrayList<>();

    public static final OrderHistoryStatusEnum UNDEFINED = new OrderHistoryStatusEnum("UNDEFINED", 0);
    public static final OrderHistoryStatusEnum ORDER_PLACED = new OrderHistoryStatusEnum("ORDER_PLACED", 1);
    public static final OrderHistoryStatusEnum ORDER_TRIGGERED = new OrderHistoryStatusEnum("ORDER_TRIGGERED", 2);
    public static final OrderHistoryStatusEnum ORDER_WORKING = new OrderHistoryStatusEnum("ORDER_WORKING", 3);
    public static final OrderHistoryStatusEnum ORDER_PENDING = new OrderHistoryStatusEnum("ORDER_PENDING", 4);
    public static final OrderHistoryStatusEnum ORDER_MODIFIED = new OrderHistoryStatusEnum("ORDER_MODIFIED", 5);
    public static final OrderHistoryStatusEnum ORDER_MODIFICATION_REJECTED = new OrderHistoryStatusEnum("ORDER_MODIFICATION_REJECTED", 6);
    public static final OrderHistoryStatusEnum ORDER_REJECTED = new OrderHistoryStatusEnum("ORDER_REJECTED", 7);
    public static final OrderHistoryStatusEnum ORDER_CANCELLED = new OrderHistoryStatusEnum("ORDER_CANCELLED", 8);
    public static final OrderHistoryStatusEnum ORDER_EXPIRED = new OrderHistoryStatusEnum("ORDER_EXPIRED", 9);
    public static final OrderHistoryStatusEnum ORDER_CANCELLATION_REJECTED = new OrderHistoryStatusEnum("ORDER_CANCELLATION_REJECTED", 10);
    public static final OrderHistoryStatusEnum DIRECT_EXCHANGE_ORDER_FILLED = new OrderHistoryStatusEnum("DIRECT_EXCHANGE_ORDER_FILLED", 11);
    public static final OrderHistoryStatusEnum ORDER_PARTIALLY_FILLED = new OrderHistoryStatusEnum("ORDER_PARTIALLY_FILLED", 12);
    public static final OrderHistoryStatusEnum TAKE_PROFIT_MODIFIED = new OrderHistoryStatusEnum("TAKE_PROFIT_MODIFIED", 13);
    public static final OrderHistoryStatusEnum STOP_LOSS_MODIFIED = new OrderHistoryStatusEnum("STOP_LOSS_MODIFIED", 14);
    public static final OrderHistoryStatusEnum TAKE_PROFIT_ATTACHED = new OrderHistoryStatusEnum("TAKE_PROFIT_ATTACHED", 15);
    public static final OrderHistoryStatusEnum STOP_LOSS_ATTACHED = new OrderHistoryStatusEnum("STOP_LOSS_ATTACHED", 16);
    public static final OrderHistoryStatusEnum STOP_LOSS_REMOVED = new OrderHistoryStatusEnum("STOP_LOSS_REMOVED", 17);
    public static final OrderHistoryStatusEnum STOP_LOSS_REMOVAL_REJECTED = new OrderHistoryStatusEnum("STOP_LOSS_REMOVAL_REJECTED", 18);
    public static final OrderHistoryStatusEnum TAKE_PROFIT_REMOVED = new OrderHistoryStatusEnum("TAKE_PROFIT_REMOVED", 19);
    public static final OrderHistoryStatusEnum TAKE_PROFIT_REMOVAL_REJECTED = new OrderHistoryStatusEnum("TAKE_PROFIT_REMOVAL_REJECTED", 20);
    public static final OrderHistoryStatusEnum TAKE_PROFIT_TRIGGERED = new OrderHistoryStatusEnum("TAKE_PROFIT_TRIGGERED", 21);
    public static final OrderHistoryStatusEnum STOP_LOSS_TRIGGERED = new OrderHistoryStatusEnum("STOP_LOSS_TRIGGERED", 22);
    public static final OrderHistoryStatusEnum STOP_LOSS_PENDING = new OrderHistoryStatusEnum("STOP_LOSS_PENDING", 23);
    public static final OrderHistoryStatusEnum TAKE_PROFIT_PENDING = new OrderHistoryStatusEnum("TAKE_PROFIT_PENDING", 24);
    public static final OrderHistoryStatusEnum STOP_LOSS_REJECTED = new OrderHistoryStatusEnum("STOP_LOSS_REJECTED", 25);
    public static final OrderHistoryStatusEnum TAKE_PROFIT_REJECTED = new OrderHistoryStatusEnum("TAKE_PROFIT_REJECTED", 26);
    public static final OrderHistoryStatusEnum POSITION_OPENED = new OrderHistoryStatusEnum("POSITION_OPENED", 27);
    public static final OrderHistoryStatusEnum POSITION_INCREASED = new OrderHistoryStatusEnum("POSITION_INCREASED", 28);
    public static final OrderHistoryStatusEnum POSITION_PARTIALLY_CLOSED = new OrderHistoryStatusEnum("POSITION_PARTIALLY_CLOSED", 29);
    public static final OrderHistoryStatusEnum POSITION_CLOSED = new OrderHistoryStatusEnum("POSITION_CLOSED", 30);
    public static final OrderHistoryStatusEnum POSITION_DECREASED = new OrderHistoryStatusEnum("POSITION_DECREASED", 31);
    public static final OrderHistoryStatusEnum POSITION_CLOSING_PENDING = new OrderHistoryStatusEnum("POSITION_CLOSING_PENDING", 32);
    public static final OrderHistoryStatusEnum POSITION_CLOSING_REJECTED = new OrderHistoryStatusEnum("POSITION_CLOSING_REJECTED", 33);
    public static final OrderHistoryStatusEnum POSITION_CLOSED_BY_TAKE_PROFIT = new OrderHistoryStatusEnum("POSITION_CLOSED_BY_TAKE_PROFIT", 34);
    public static final OrderHistoryStatusEnum POSITION_CLOSED_BY_STOP_LOSS = new OrderHistoryStatusEnum("POSITION_CLOSED_BY_STOP_LOSS", 35);
    public static final OrderHistoryStatusEnum POSITION_CLOSED_VIA_CLOSE_BY = new OrderHistoryStatusEnum("POSITION_CLOSED_VIA_CLOSE_BY", 36);
    public static final OrderHistoryStatusEnum POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY = new OrderHistoryStatusEnum("POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY", 37);
    public static final OrderHistoryStatusEnum POSITION_REVERTED = new OrderHistoryStatusEnum("POSITION_REVERTED", 38);

    public static final OrderHistoryStatusEnum w = UNDEFINED;
    public static final OrderHistoryStatusEnum x = ORDER_PLACED;
    public static final OrderHistoryStatusEnum y = ORDER_TRIGGERED;
    public static final OrderHistoryStatusEnum z = ORDER_WORKING;
    public static final OrderHistoryStatusEnum A = ORDER_PENDING;
    public static final OrderHistoryStatusEnum B = ORDER_MODIFIED;
    public static final OrderHistoryStatusEnum C = ORDER_MODIFICATION_REJECTED;
    public static final OrderHistoryStatusEnum D = ORDER_REJECTED;
    public static final OrderHistoryStatusEnum E = ORDER_CANCELLED;
    public static final OrderHistoryStatusEnum F = ORDER_EXPIRED;
    public static final OrderHistoryStatusEnum G = ORDER_CANCELLATION_REJECTED;
    public static final OrderHistoryStatusEnum H = DIRECT_EXCHANGE_ORDER_FILLED;
    public static final OrderHistoryStatusEnum I = ORDER_PARTIALLY_FILLED;
    public static final OrderHistoryStatusEnum J = TAKE_PROFIT_MODIFIED;
    public static final OrderHistoryStatusEnum K = STOP_LOSS_MODIFIED;
    public static final OrderHistoryStatusEnum L = TAKE_PROFIT_ATTACHED;
    public static final OrderHistoryStatusEnum M = STOP_LOSS_ATTACHED;
    public static final OrderHistoryStatusEnum N = STOP_LOSS_REMOVED;
    public static final OrderHistoryStatusEnum O = STOP_LOSS_REMOVAL_REJECTED;
    public static final OrderHistoryStatusEnum P = TAKE_PROFIT_REMOVED;
    public static final OrderHistoryStatusEnum Q = TAKE_PROFIT_REMOVAL_REJECTED;
    public static final OrderHistoryStatusEnum R = TAKE_PROFIT_TRIGGERED;
    public static final OrderHistoryStatusEnum S = STOP_LOSS_TRIGGERED;
    public static final OrderHistoryStatusEnum T = STOP_LOSS_PENDING;
    public static final OrderHistoryStatusEnum U = TAKE_PROFIT_PENDING;
    public static final OrderHistoryStatusEnum V = STOP_LOSS_REJECTED;
    public static final OrderHistoryStatusEnum W = TAKE_PROFIT_REJECTED;
    public static final OrderHistoryStatusEnum X = POSITION_OPENED;
    public static final OrderHistoryStatusEnum Y = POSITION_INCREASED;
    public static final OrderHistoryStatusEnum Z = POSITION_PARTIALLY_CLOSED;
    public static final OrderHistoryStatusEnum a0 = POSITION_CLOSED;
    public static final OrderHistoryStatusEnum b0 = POSITION_DECREASED;
    public static final OrderHistoryStatusEnum c0 = POSITION_CLOSING_PENDING;
    public static final OrderHistoryStatusEnum d0 = POSITION_CLOSING_REJECTED;
    public static final OrderHistoryStatusEnum e0 = POSITION_CLOSED_BY_TAKE_PROFIT;
    public static final OrderHistoryStatusEnum f0 = POSITION_CLOSED_BY_STOP_LOSS;
    public static final OrderHistoryStatusEnum g0 = POSITION_CLOSED_VIA_CLOSE_BY;
    public static final OrderHistoryStatusEnum h0 = POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY;
    public static final OrderHistoryStatusEnum i0 = POSITION_REVERTED;

    public OrderHistoryStatusEnum() {
    }

    private OrderHistoryStatusEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static OrderHistoryStatusEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<OrderHistoryStatusEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public OrderHistoryStatusEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
