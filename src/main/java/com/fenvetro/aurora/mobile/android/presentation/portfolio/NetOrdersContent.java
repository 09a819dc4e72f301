/*
 * Supplies the net-orders tab body as a three-argument composable function: invoke unboxes the
 * Compose flag argument and calls Content, which renders NetOrdersWidget with the captured view
 * model and the primary event source of the captured pager holder.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersWidgetKt;

import common.ContentScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ScreenPagerHolder;
import kotlin.Unit;

public final class NetOrdersContent implements Function3 {
   public final NetOrdersViewModel netOrdersModel;
   public final ScreenPagerHolder pager;

   public NetOrdersContent(NetOrdersViewModel $netOrdersModel, ScreenPagerHolder $pager) {
      this.netOrdersModel = $netOrdersModel;
      this.pager = $pager;
   }

   /**
    * Checks only that the scope is non-null and never reads it otherwise. Unlike the two-argument
    * content classes, it has no skip branch, so each invocation calls NetOrdersWidget again. The
    * trace event is emitted only while a trace is running.
    */
   public final void Content(ContentScope it, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-734777701, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget.<anonymous>.<anonymous> (PortfolioWidget.kt:50)");
      }

      NetOrdersWidgetKt.NetOrdersWidget(this.netOrdersModel, this.pager.getPrimaryEvents(), $composer, 0, 0);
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
