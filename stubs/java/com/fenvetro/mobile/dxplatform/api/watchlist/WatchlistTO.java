// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.watchlist;

import java.util.Objects;

public class WatchlistTO implements Cloneable {
    private int id;
    private String name;
    private boolean isPrivate;

    public WatchlistTO() {
    }

    public WatchlistTO(int id, String name, boolean isPrivate) {
        this.id = id;
        this.name = name;
        this.isPrivate = isPrivate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WatchlistTO that = (WatchlistTO) o;
        return id == that.id && Objects.equals(name, that.name) && isPrivate == that.isPrivate;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, isPrivate);
    }

    @Override
    public WatchlistTO clone() {
        try {
            return (WatchlistTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "WatchlistTO{id=" + id + ", name=" + name + ", isPrivate=" + isPrivate + "}";
    }
}
