/*
 * Shared analytics event named bio_auth_enter_finish whose single parameter records result as
 * fail.
 */
package app.ui;

import kotlin.TuplesKt;

public final class BioAuthEnterFinishEvent extends NamedParamsEvent {
   public static final BioAuthEnterFinishEvent INSTANCE = new BioAuthEnterFinishEvent();

   public BioAuthEnterFinishEvent() {
      super("bio_auth_enter_finish", TuplesKt.to("result", "fail"));
   }
}
