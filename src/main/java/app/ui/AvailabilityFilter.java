/*
 * Predicate accepting only AvailabilityItem objects that report themselves available; other types
 * fail the cast.
 */
package app.ui;

public class AvailabilityFilter implements ItemPredicate {

    public boolean isAvailable(AvailabilityItem item) {
        return item.isAvailable();
    }

    @Override
    public boolean apply(Object o) {
        return isAvailable((AvailabilityItem) o);
    }
}
