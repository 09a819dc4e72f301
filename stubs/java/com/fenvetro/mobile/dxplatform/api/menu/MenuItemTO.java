// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.menu;

import java.util.Objects;

public class MenuItemTO implements Cloneable {
    private String name;
    private String icon;
    private String url;
    private MenuItemTypeEnum type;
    private MenuItemDisplayTypeEnum displayType;

    public MenuItemTO() {
    }

    public MenuItemTO(String name, String icon, String url, MenuItemTypeEnum type, MenuItemDisplayTypeEnum displayType) {
        this.name = name;
        this.icon = icon;
        this.url = url;
        this.type = type;
        this.displayType = displayType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public MenuItemTypeEnum getType() {
        return type;
    }

    public void setType(MenuItemTypeEnum type) {
        this.type = type;
    }

    public MenuItemDisplayTypeEnum getDisplayType() {
        return displayType;
    }

    public void setDisplayType(MenuItemDisplayTypeEnum displayType) {
        this.displayType = displayType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MenuItemTO that = (MenuItemTO) o;
        return Objects.equals(name, that.name) && Objects.equals(icon, that.icon) && Objects.equals(url, that.url) && Objects.equals(type, that.type) && Objects.equals(displayType, that.displayType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, icon, url, type, displayType);
    }

    @Override
    public MenuItemTO clone() {
        try {
            return (MenuItemTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "MenuItemTO{name=" + name + ", icon=" + icon + ", url=" + url + ", type=" + type + ", displayType=" + displayType + "}";
    }

   public MenuItemDisplayTypeEnum Q() {
       return displayType;
   }

   public String R() {
       return icon;
   }

   public String S() {
       return name;
   }

   public MenuItemTypeEnum T() {
       return type;
   }

   public String U() {
       return url;
   }
}
