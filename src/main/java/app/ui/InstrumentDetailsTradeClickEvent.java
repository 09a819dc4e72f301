package app.ui;

public final class InstrumentDetailsTradeClickEvent extends NamedParamsEvent {

  public InstrumentDetailsTradeClickEvent(String instrument) {
    super("instrument_details_trade_click", PairUtils.pairOf("instrument",
      instrument(instrument)));
  }

  /**
   * Runs the value through Intrinsics.h before it becomes the instrument attribute.
   */
  private static String instrument(String instrument) {
    Intrinsics.h(instrument, "instrument");
    return instrument;
  }
}
