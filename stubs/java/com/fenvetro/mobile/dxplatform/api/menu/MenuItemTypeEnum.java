// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.menu;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenuItemTypeEnum extends BaseEnum<MenuItemTypeEnum> {
    private static final List<MenuItemTypeEnum> VALUES = new ArrayList<>();

    public static final MenuItemTypeEnum UNDEFINED = new MenuItemTypeEnum("UNDEFINED", 0);
    public static final MenuItemTypeEnum TITLE = new MenuItemTypeEnum("TITLE", 1);
    public static final MenuItemTypeEnum SEPARATOR = new MenuItemTypeEnum("SEPARATOR", 2);
    public static final MenuItemTypeEnum IN_APP = new MenuItemTypeEnum("IN_APP", 3);
    public static final MenuItemTypeEnum INTERNAL_WEB = new MenuItemTypeEnum("INTERNAL_WEB", 4);
    public static final MenuItemTypeEnum EXTERNAL_WEB = new MenuItemTypeEnum("EXTERNAL_WEB", 5);

    public static final MenuItemTypeEnum w = TITLE;
    public static final MenuItemTypeEnum x = IN_APP;
    public static final MenuItemTypeEnum y = INTERNAL_WEB;
    public static final MenuItemTypeEnum z = EXTERNAL_WEB;
    public static final MenuItemTypeEnum A = SEPARATOR;

    public MenuItemTypeEnum() {
    }

    private MenuItemTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static MenuItemTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<MenuItemTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public MenuItemTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
