package app.ui;

/**
 * The listeners that an event is offered to, in order, until one accepts it; the older screens' event bus.
 */
public interface ListenerList {
    void add(Validator listener);

    void remove(Validator listener);

    void clear();

    /** Offers the event to every listener. */
    void dispatch(EventFilter filter);

    /** Offers the event to every listener but the destination (its sender); true when one accepted it. */
    boolean dispatchTo(Validator destination, EventFilter filter);
}
