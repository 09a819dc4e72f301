// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.menu;

import java.util.Objects;

public class MenuRequestTO implements Cloneable {
    private ThemeEnum theme;

    public MenuRequestTO() {
    }

    public MenuRequestTO(ThemeEnum theme) {
        this.theme = theme;
    }

    public ThemeEnum getTheme() {
        return theme;
    }

    public void setTheme(ThemeEnum theme) {
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MenuRequestTO that = (MenuRequestTO) o;
        return Objects.equals(theme, that.theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(theme);
    }

    @Override
    public MenuRequestTO clone() {
        try {
            return (MenuRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "MenuRequestTO{theme=" + theme + "}";
    }
}
