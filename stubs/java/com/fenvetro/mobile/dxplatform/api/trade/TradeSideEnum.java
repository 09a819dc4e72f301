// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.trade;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TradeSideEnum extends BaseEnum<TradeSideEnum> {
    private static final List<TradeSideEnum> VALUES = new ArrayList<>();

    public static final TradeSideEnum UNDEFINED = new TradeSideEnum("UNDEFINED", 0);
    public static final TradeSideEnum BUY = new TradeSideEnum("BUY", 1);
    public static final TradeSideEnum SELL = new TradeSideEnum("SELL", 2);
    public static final TradeSideEnum BUY_TO_OPEN = new TradeSideEnum("BUY_TO_OPEN", 3);
    public static final TradeSideEnum BUY_TO_CLOSE = new TradeSideEnum("BUY_TO_CLOSE", 4);
    public static final TradeSideEnum SELL_TO_OPEN = new TradeSideEnum("SELL_TO_OPEN", 5);
    public static final TradeSideEnum SELL_TO_CLOSE = new TradeSideEnum("SELL_TO_CLOSE", 6);

    public TradeSideEnum() {
    }

    private TradeSideEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static TradeSideEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<TradeSideEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public TradeSideEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
