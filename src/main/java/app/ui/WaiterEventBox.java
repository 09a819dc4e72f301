/*
 * Wraps one waiter and prints as WaiterEB followed by the waiter's string form in parentheses.
 */
package app.ui;

import app.ui.xq7;

public final class WaiterEventBox {
    public final xq7 waiter;

    public WaiterEventBox(xq7 waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        // String concatenation prints a null waiter as "null" instead of throwing.
        return "WaiterEB(" + this.waiter + ")";
    }
}
