// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.menu;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenuItemDisplayTypeEnum extends BaseEnum<MenuItemDisplayTypeEnum> {
    private static final List<MenuItemDisplayTypeEnum> VALUES = new ArrayList<>();

    public static final MenuItemDisplayTypeEnum UNDEFINED = new MenuItemDisplayTypeEnum("UNDEFINED", 0);
    public static final MenuItemDisplayTypeEnum PRIMARY_BUTTON = new MenuItemDisplayTypeEnum("PRIMARY_BUTTON", 1);
    public static final MenuItemDisplayTypeEnum LINK = new MenuItemDisplayTypeEnum("LINK", 2);

    public static final MenuItemDisplayTypeEnum w = PRIMARY_BUTTON;

    public MenuItemDisplayTypeEnum() {
    }

    private MenuItemDisplayTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static MenuItemDisplayTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<MenuItemDisplayTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public MenuItemDisplayTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
