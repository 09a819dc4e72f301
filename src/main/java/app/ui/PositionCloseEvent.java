/*
 * Event named position_net_details_close_click whose only parameter is the instrument.
 */
package app.ui;

import kotlin.TuplesKt;

public final class PositionCloseEvent extends NamedParamsEvent {
   public PositionCloseEvent(String instrument) {
      super("position_net_details_close_click", TuplesKt.to("instrument", instrument));
   }
}
