/*
 * Ties a callback set to an event bus by wrapping itself in a BindingListener and registering that
 * listener on the bus.
 */
package app.ui;

public final class Binding {
    public final AnalyticsEventLogger.Callbacks callbacks;
    public final AnalyticsDelegate bus;
    public final BindingListener listener;

    public Binding(AnalyticsDelegate bus, AnalyticsEventLogger.Callbacks callbacks) {
        this.callbacks = callbacks;
        this.bus = bus;
        // Both fields are assigned before this escapes to the listener, so the listener never sees
        // them unset.
        this.listener = new BindingListener(this);
        bus.register(this.listener);
    }

    public static AnalyticsEventLogger.Callbacks getCallbacks(Binding binding) {
        return binding.callbacks;
    }
}
