/*
 * Event named instrument_details_widget_orders_switch, carrying the given instrument as its single
 * instrument parameter.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class InstrumentDetailsOrdersSwitchEvent extends NamedParamsEvent {
   public InstrumentDetailsOrdersSwitchEvent(String instrument) {
      super("instrument_details_widget_orders_switch", TuplesKt.to("instrument", instrument));
      Intrinsics.checkNotNullParameter(instrument, "instrument");
   }
}
