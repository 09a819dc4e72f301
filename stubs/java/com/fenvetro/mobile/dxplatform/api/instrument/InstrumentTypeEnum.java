// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.instrument;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstrumentTypeEnum extends BaseEnum<InstrumentTypeEnum> {
    private static final List<InstrumentTypeEnum> VALUES = new ArrayList<>();

    public static final InstrumentTypeEnum UNDEFINED = new InstrumentTypeEnum("UNDEFINED", 0);
    public static final InstrumentTypeEnum CURRENCY = new InstrumentTypeEnum("CURRENCY", 1);
    public static final InstrumentTypeEnum STOCK = new InstrumentTypeEnum("STOCK", 2);
    public static final InstrumentTypeEnum FOREX = new InstrumentTypeEnum("FOREX", 3);
    public static final InstrumentTypeEnum FUTURES = new InstrumentTypeEnum("FUTURES", 4);
    public static final InstrumentTypeEnum PRODUCT = new InstrumentTypeEnum("PRODUCT", 5);
    public static final InstrumentTypeEnum INDEX = new InstrumentTypeEnum("INDEX", 6);
    public static final InstrumentTypeEnum CFD = new InstrumentTypeEnum("CFD", 7);
    public static final InstrumentTypeEnum OPTION = new InstrumentTypeEnum("OPTION", 8);
    public static final InstrumentTypeEnum SPREAD_BET = new InstrumentTypeEnum("SPREAD_BET", 9);
    public static final InstrumentTypeEnum CFD_FUTURES = new InstrumentTypeEnum("CFD_FUTURES", 10);
    public static final InstrumentTypeEnum SB_FUTURES = new InstrumentTypeEnum("SB_FUTURES", 11);
    public static final InstrumentTypeEnum FX_OPTION = new InstrumentTypeEnum("FX_OPTION", 12);
    public static final InstrumentTypeEnum FX_FORWARD = new InstrumentTypeEnum("FX_FORWARD", 13);
    public static final InstrumentTypeEnum CFD_OPTION = new InstrumentTypeEnum("CFD_OPTION", 14);
    public static final InstrumentTypeEnum SB_OPTION = new InstrumentTypeEnum("SB_OPTION", 15);
    public static final InstrumentTypeEnum CFD_STOCK = new InstrumentTypeEnum("CFD_STOCK", 16);
    public static final InstrumentTypeEnum SB_STOCK = new InstrumentTypeEnum("SB_STOCK", 17);
    public static final InstrumentTypeEnum CFD_FOREX = new InstrumentTypeEnum("CFD_FOREX", 18);
    public static final InstrumentTypeEnum SB_FOREX = new InstrumentTypeEnum("SB_FOREX", 19);
    public static final InstrumentTypeEnum SPREAD = new InstrumentTypeEnum("SPREAD", 20);
    public static final InstrumentTypeEnum WARRANT = new InstrumentTypeEnum("WARRANT", 21);
    public static final InstrumentTypeEnum ETF = new InstrumentTypeEnum("ETF", 22);

    public InstrumentTypeEnum() {
    }

    private InstrumentTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static InstrumentTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<InstrumentTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public InstrumentTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
