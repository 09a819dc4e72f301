/*
 * Screen event studies_screen with a one-entry map holding the instrument symbol under instrument.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class StudiesScreenEvent extends Screen {
   public StudiesScreenEvent(String instrumentSymbol) {
      super("studies_screen", MapsKt.mapOf(TuplesKt.to("instrument", instrumentSymbol)));
   }
}
