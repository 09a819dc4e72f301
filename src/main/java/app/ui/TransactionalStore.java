/*
 * An abstract store that opens a handle for a value, writes a value, and tests whether it supports
 * a tracker.
 */
package app.ui;

public abstract class TransactionalStore {
    public abstract StoreHandle open(Object value);

    public abstract void write(Object value);

    public abstract boolean canHandle(AnalyticsTracker analyticsTracker);
}
