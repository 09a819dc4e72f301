/*
 * A single boolean query, isAvailable, is the whole contract an implementor must meet.
 */
package app.ui;

/**
 * An item that AvailabilityFilter keeps or drops.
 */
public interface AvailabilityItem {
    boolean isAvailable();
}
