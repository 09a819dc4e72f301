/*
 * Fixes the event name to order_details_cancel_click and passes the instrument and id on to
 * InstrumentEvent.
 */
package app.ui;

/** The cancel button of the order details pressed. */
public final class OrderCancelClickEvent extends InstrumentEvent {
    public OrderCancelClickEvent(String instrument, String id) {
        super("order_details_cancel_click", instrument, id);
    }
}
