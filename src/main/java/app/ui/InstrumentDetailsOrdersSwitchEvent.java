package app.ui;

public final class InstrumentDetailsOrdersSwitchEvent extends NamedParamsEvent {
   public InstrumentDetailsOrdersSwitchEvent(String instrument) {
      // The null check follows super(), so pairOf receives instrument before it is checked.
      super("instrument_details_widget_orders_switch", PairUtils.pairOf("instrument", instrument));
      Intrinsics.checkNotNullParameter(instrument, "instrument");
   }
}
