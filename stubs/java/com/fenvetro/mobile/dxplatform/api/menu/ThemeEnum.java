// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.menu;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ThemeEnum extends BaseEnum<ThemeEnum> {
    private static final List<ThemeEnum> VALUES = new ArrayList<>();

    public static final ThemeEnum UNDEFINED = new ThemeEnum("UNDEFINED", 0);
    public static final ThemeEnum LIGHT = new ThemeEnum("LIGHT", 1);
    public static final ThemeEnum DARK = new ThemeEnum("DARK", 2);

    public ThemeEnum() {
    }

    private ThemeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static ThemeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<ThemeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public ThemeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
