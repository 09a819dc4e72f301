/*
 * Groups three lists as one value for a chart. The public final fields and the same-named getters
 * give the same lists, and equals, hashCode and toString defer to the lists' own methods.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The accounts, positions and orders that a chart marks.
 */
public final class PortfolioDataState {
    /**
     * Raw List types, so element types go unchecked here; final fixes only the reference, not the
     * list's contents.
     */
    public final List positions;
    public final List orders;
    public final List accounts;

    /**
     * All three lists must be non-null; they are stored as passed, without copying.
     */
    public PortfolioDataState(List positions, List orders, List accounts) {
        Intrinsics.checkNotNullParameter(positions, "positions");
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.positions = positions;
        this.orders = orders;
        this.accounts = accounts;
    }

    public final List getAccounts() {
        return this.accounts;
    }

    public final List getOrders() {
        return this.orders;
    }

    public final List getPositions() {
        return this.positions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof PortfolioDataState)) {
            return false;
        }
        PortfolioDataState portfolioDataState = (PortfolioDataState) obj;
        // Lists are compared with equals, so separate lists with equal contents make equal
        // states.
        if (!Intrinsics.areEqual(this.positions, portfolioDataState.positions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orders, portfolioDataState.orders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accounts, portfolioDataState.accounts)) {
            return false;
        }
        return true;
    }

    /**
     * A change to a held list after construction also changes equals and hashCode, so a state used
     * as a map or set key must keep its lists unchanged. Sums that pass the int range wrap
     * silently.
     */
    @Override
    public int hashCode() {
        // Combines the hashes as (p * 31 + o) * 31 + a, so hashes 1, 2 and 3 give 1026.
        return (((this.positions.hashCode() * 31) + this.orders.hashCode()) * 31) + this.accounts.hashCode();
    }

    @Override
    public String toString() {
        return "PortfolioDataState(positions=" + this.positions + ", orders=" + this.orders + ", accounts=" + this.accounts + ")";
    }
}
