// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.client.api.actions;

/** The client's number of an action request. */
public final class ActionId {
    private final int id;

    public ActionId(int id) {
        this.id = id;
    }

    public int a() {
        return id;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ActionId && ((ActionId) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "ActionId(" + id + ")";
    }
}
