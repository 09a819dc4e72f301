/*
 * Quotes are published, and each tick triggers an update of the stored subscription; the tick
 * value itself is unused.
 */
package app.ui;

/**
 * Forwards incoming events to the session's handler.
 */
public class ForwardingListener implements ValueCallback {

    public final Session session;

    public final OrderEntryViewModel subscription;

    public ForwardingListener(Session session, OrderEntryViewModel subscription) {
        super();
        this.session = session;
        this.subscription = subscription;
    }

    @Override
    public void onValue(Quote quote) {
        // The handler is fetched from the session on each event instead of being stored.
        session.getHandler().publish(quote);
    }

    @Override
    public void onTick(long tick) {
        session.getHandler().update(subscription);
    }
}
