/*
 * Wraps the orders widget as a two-argument composable function: invoke unboxes the flags and
 * calls Content with the captured OrdersViewModel.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersWidgetKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OrdersContent implements Function2 {
   public final OrdersViewModel ordersModel;

   public OrdersContent(OrdersViewModel $ordersModel) {
      this.ordersModel = $ordersModel;
   }

   public final void Content(Composer $composer, int $changed) {
      // Skips only when $changed & 3 equals 2 and the composer allows skipping. For example,
      // $changed 2 during a skipping pass jumps to the group end, while $changed 3 or 0 runs
      // OrdersWidget.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-667147005, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget.<anonymous>.<anonymous> (PortfolioWidget.kt:49)");
         }

         // Both flag arguments are zero, so no change or default bits are handed on.
         OrdersWidgetKt.OrdersWidget(this.ordersModel, $composer, 0, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
