/*
 * Registry of Validator listeners that sends an EventFilter to all of them, or to one destination
 * with a boolean result.
 */
package app.ui;

/**
 * Hands UI events to the listeners added to it (WeakListenerList keeps them weakly).
 */
public interface EventBus {
    void add(Validator listener);

    void remove(Validator listener);

    void clear();

    void dispatch(EventFilter filter);

    boolean dispatchTo(Validator destination, EventFilter filter);
}
