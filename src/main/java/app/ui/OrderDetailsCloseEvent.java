/*
 * Event for closing the order details screen, carrying the instrument and id plus a fixed source
 * of soft_button.
 */
package app.ui;

public final class OrderDetailsCloseEvent extends InstrumentEvent {
   public OrderDetailsCloseEvent(String instrument, String id) {
      super("order_details_screen_close", instrument, id, kotlin.TuplesKt.to("source", "soft_button"));
   }
}
