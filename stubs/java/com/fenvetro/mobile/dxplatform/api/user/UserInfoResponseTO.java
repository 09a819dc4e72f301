// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTO;
import com.fenvetro.mobile.dxplatform.api.util.PropertiesTO;
import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class UserInfoResponseTO implements Cloneable {
    private ListTO<MenuItemTO> menuItems;
    private PropertiesTO properties;

    public UserInfoResponseTO() {
    }

    public UserInfoResponseTO(ListTO<MenuItemTO> menuItems, PropertiesTO properties) {
        this.menuItems = menuItems;
        this.properties = properties;
    }

    public ListTO<MenuItemTO> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(ListTO<MenuItemTO> menuItems) {
        this.menuItems = menuItems;
    }

    public PropertiesTO getProperties() {
        return properties;
    }

    public void setProperties(PropertiesTO properties) {
        this.properties = properties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserInfoResponseTO that = (UserInfoResponseTO) o;
        return Objects.equals(menuItems, that.menuItems) && Objects.equals(properties, that.properties);
    }

    @Override
    public int hashCode() {
        return Objects.hash(menuItems, properties);
    }

    @Override
    public UserInfoResponseTO clone() {
        try {
            return (UserInfoResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "UserInfoResponseTO{menuItems=" + menuItems + ", properties=" + properties + "}";
    }

   public ListTO<MenuItemTO> Q() {
       return menuItems;
   }

   public PropertiesTO R() {
       return properties;
   }
}
