/*
 * Analytics event named instrument_details_trade_click carrying a single instrument parameter; the
 * helper rejects a null instrument through Kotlin's null-check intrinsic before the pair is built.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class InstrumentDetailsTradeClickEvent extends NamedParamsEvent {

  public InstrumentDetailsTradeClickEvent(String instrument) {
    super("instrument_details_trade_click", TuplesKt.to("instrument",
      instrument(instrument)));
  }

  private static String instrument(String instrument) {
    Intrinsics.checkNotNullParameter(instrument, "instrument");
    return instrument;
  }
}
