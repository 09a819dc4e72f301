package app.ui;

/**
 * The older screens' name for the chart's {@link EventBus}: the listeners that an event is offered to.
 */
public interface ListenerList extends EventBus {
}
