// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.menu;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class MenuResponseTO implements Cloneable {
    private ListTO<MenuItemTO> menuItems;

    public MenuResponseTO() {
    }

    public MenuResponseTO(ListTO<MenuItemTO> menuItems) {
        this.menuItems = menuItems;
    }

    public ListTO<MenuItemTO> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(ListTO<MenuItemTO> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MenuResponseTO that = (MenuResponseTO) o;
        return Objects.equals(menuItems, that.menuItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(menuItems);
    }

    @Override
    public MenuResponseTO clone() {
        try {
            return (MenuResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "MenuResponseTO{menuItems=" + menuItems + "}";
    }
}
