// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.position;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstrumentsSearchTypeEnum extends BaseEnum<InstrumentsSearchTypeEnum> {
    private static final List<InstrumentsSearchTypeEnum> VALUES = new ArrayList<>();

    public static final InstrumentsSearchTypeEnum UNDEFINED = new InstrumentsSearchTypeEnum("UNDEFINED", 0);
    public static final InstrumentsSearchTypeEnum STARTS = new InstrumentsSearchTypeEnum("STARTS", 1);
    public static final InstrumentsSearchTypeEnum CONTAINS = new InstrumentsSearchTypeEnum("CONTAINS", 2);

    public InstrumentsSearchTypeEnum() {
    }

    private InstrumentsSearchTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static InstrumentsSearchTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<InstrumentsSearchTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public InstrumentsSearchTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
