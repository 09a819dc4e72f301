/*
 * Base for portfolio events whose parameters always begin with mode, instrument and code, followed
 * by any extra pairs the subclass passes.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

public abstract class PortfolioEvent extends NamedParamsEvent {
   public PortfolioEvent(String name, String instrument, String code, Pair... params) {
      super(name, buildParams(name, instrument, code, params));
   }

   /**
    * All three strings and params are checked for null, then the array is built in a fixed order.
    * For example, instrument X, code C and one extra pair p give [mode=SINGLE display mode value,
    * instrument=X, code=C, p]. The builder is sized for four parts: three single pairs and one
    * spread.
    */
   private static final Pair[] buildParams(String name, String instrument, String code, Pair[] params) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(instrument, "instrument");
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(params, "params");
      SpreadBuilder builder = new SpreadBuilder(4);
      builder.add(TuplesKt.to("mode", Events.Portfolio.DisplayMode.SINGLE.getValue()));
      builder.add(TuplesKt.to("instrument", instrument));
      builder.add(TuplesKt.to("code", code));
      builder.addSpread(params);
      return (Pair[])builder.toArray((Pair[])(new Pair[builder.size()]));
   }
}
