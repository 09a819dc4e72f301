/*
 * Supplies the net-positions tab body as a three-argument composable function; invoke casts the
 * arguments and delegates to Content, which renders netPositionsWidget from the captured view
 * model.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsWidgetKt;

import common.ContentScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ScreenPagerHolder;
import kotlin.Unit;

public final class NetPositionsContent implements Function3 {
   /**
    * Both fields are fixed at construction, and PortfolioWidget builds a new instance each time
    * its content lambda runs.
    */
   public final NetPositionsViewModel netPositionsModel;
   public final ScreenPagerHolder pager;

   public NetPositionsContent(NetPositionsViewModel $netPositionsModel, ScreenPagerHolder $pager) {
      this.netPositionsModel = $netPositionsModel;
      this.pager = $pager;
   }

   /**
    * Rejects a null scope but otherwise ignores it, and has no skip branch, so every invocation
    * recomposes the widget. It feeds the pager holder's secondary events, whereas the net-orders
    * content passes the primary ones.
    */
   public final void Content(ContentScope it, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(837923613, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget.<anonymous>.<anonymous> (PortfolioWidget.kt:52)");
      }

      NetPositionsWidgetKt.netPositionsWidget(this.netPositionsModel, this.pager.getSecondaryEvents(), $composer, 0, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.Content((ContentScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
