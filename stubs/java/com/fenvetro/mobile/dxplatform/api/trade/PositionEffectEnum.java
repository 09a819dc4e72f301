// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.trade;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PositionEffectEnum extends BaseEnum<PositionEffectEnum> {
    private static final List<PositionEffectEnum> VALUES = new ArrayList<>();

    public static final PositionEffectEnum UNDEFINED = new PositionEffectEnum("UNDEFINED", 0);
    public static final PositionEffectEnum OPENING = new PositionEffectEnum("OPENING", 1);
    public static final PositionEffectEnum CLOSING = new PositionEffectEnum("CLOSING", 2);

    public PositionEffectEnum() {
    }

    private PositionEffectEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static PositionEffectEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<PositionEffectEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public PositionEffectEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
