package app.ui;

import kotlin.TuplesKt;

public final class StudiesScreenEvent extends Screen {
   public StudiesScreenEvent(String instrumentSymbol) {
      // The instrument symbol is the event's only parameter.
      super("studies_screen", TuplesKt.to("instrument", instrumentSymbol));
   }
}
