/*
 * Fixes the event name to order_details_screen_open and passes the instrument and id on to
 * InstrumentEvent.
 */
package app.ui;

/** The order details screen opened on an order. */
public final class OrderDetailsOpenEvent extends InstrumentEvent {
    public OrderDetailsOpenEvent(String instrument, String id) {
        super("order_details_screen_open", instrument, id);
    }
}
