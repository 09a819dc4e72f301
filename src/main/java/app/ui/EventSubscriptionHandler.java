/*
 * Holds a listener and an AnalyticsDelegate. Construction creates a SubscriptionReceiver bound to
 * this handler and registers it on the delegate, and the static getListener gives outside code the
 * stored listener.
 */
package app.ui;

import java.util.HashSet;
import java.util.Set;

public final class EventSubscriptionHandler {
    public final AnalyticsEventLogger.Listener listener;
    public final AnalyticsDelegate bus;
    public final SubscriptionReceiver broadcastReceiver;
    public final Set subscribers;

    public EventSubscriptionHandler(AnalyticsDelegate bus, AnalyticsEventLogger.Listener listener) {
        this.listener = listener;
        this.bus = bus;
        this.broadcastReceiver = new SubscriptionReceiver(this);
        // The receiver is registered before subscribers is assigned, so the set is still null if
        // the delegate calls back during register.
        bus.register(this.broadcastReceiver);
        this.subscribers = new HashSet();
    }

    public static AnalyticsEventLogger.Listener getListener(EventSubscriptionHandler handler) {
        return handler.listener;
    }
}
