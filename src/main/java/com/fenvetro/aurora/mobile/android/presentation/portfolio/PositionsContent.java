/*
 * Wraps the positions widget as a two-argument composable function that draws positionsWidget from
 * the captured PositionsViewModel, following the same skip pattern as OrdersContent.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsWidgetKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PositionsContent implements Function2 {
   public final PositionsViewModel positionsModel;

   public PositionsContent(PositionsViewModel $positionsModel) {
      this.positionsModel = $positionsModel;
   }

   public final void Content(Composer $composer, int $changed) {
      // The widget is drawn unless $changed & 3 is 2 while the composer is skipping; in that case
      // skipToGroupEnd keeps this group's previous output.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(905554309, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget.<anonymous>.<anonymous> (PortfolioWidget.kt:51)");
         }

         // Both flag arguments are zero, so no change or default bits are passed on to the widget.
         PositionsWidgetKt.positionsWidget(this.positionsModel, $composer, 0, 0);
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
