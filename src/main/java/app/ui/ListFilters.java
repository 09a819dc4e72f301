/*
 * Static helper that copies the items a predicate accepts into a new ArrayList, keeping their
 * order; the input list is not changed.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ListFilters {
    private ListFilters() {
    }

    /**
     * A new list of the items the predicate accepts, in their order.
     */
    public static List filter(List items, ItemPredicate predicate) {
        List result = new ArrayList();
        for (Object item : items) {
            if (predicate.apply(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
