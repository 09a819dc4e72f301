package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Portfolio$DisplayMode;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class PortfolioEvent extends NamedParamsEvent {
   public PortfolioEvent(String name, String instrument, String code, Pair... params) {
      super(name, buildParams(name, instrument, code, params));
   }

   /**
    * The fixed pairs come first, in this order: mode SINGLE, instrument, code. The extra pairs
    * follow in their given order. Example: two extra pairs give a five-element array.
    */
   private static final Pair[] buildParams(String name, String instrument, String code, Pair[] params) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(instrument, "instrument");
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(params, "params");
      PairListBuilder builder = new PairListBuilder(4);
      builder.add(Mappings.pairOf("mode", Events$Portfolio$DisplayMode.SINGLE.getValue()));
      builder.add(Mappings.pairOf("instrument", instrument));
      builder.add(Mappings.pairOf("code", code));
      builder.addAll(params);
      return (Pair[])builder.build((Pair[])(new Pair[builder.size()]));
   }
}
