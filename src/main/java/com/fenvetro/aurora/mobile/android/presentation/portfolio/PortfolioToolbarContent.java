/*
 * Builds the row content shown inside the account toolbar. It collects the portfolio view model's
 * state flow, remembers a callback that forwards toolbar inputs to that model's input function,
 * and hands the state, pager holder and callback to PortfolioTopBarActions. invoke adapts the
 * generic three-argument call to ToolbarContent.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ScreenPagerHolder;
import kotlin.Unit;

public final class PortfolioToolbarContent implements Function3 {
   public final PortfolioViewModel portfolio;
   public final ScreenPagerHolder pager;

   public PortfolioToolbarContent(PortfolioViewModel $portfolio, ScreenPagerHolder $pager) {
      this.portfolio = $portfolio;
      this.pager = $pager;
   }

   /**
    * Serves as the body of the remembered callback: it rejects a null input, passes the input to
    * the model's input function, and returns Unit so it fits Function1.
    */
   public static final Unit forwardInput(PortfolioViewModel $portfolio, PortfolioViewModel.Input it) {
      Intrinsics.checkNotNullParameter(it, "it");
      $portfolio.getInput().invoke(it);
      return Unit.INSTANCE;
   }

   public final void ToolbarContent(RowScope $this$AccountToolbarWidget, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$AccountToolbarWidget, "$this$AccountToolbarWidget");
      // The body is skipped only when bit 16 of $changed is set, bit 1 is clear and the composer
      // is skipping. So $changed 16 skips, while 17 or 0 re-runs.
      if (($changed & 17) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1050725334, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget.<anonymous>.<anonymous> (PortfolioWidget.kt:37)");
         }

         ScreenViewModel.State value = (ScreenViewModel.State)SnapshotStateKt.collectAsState(this.portfolio.asStateFlow(), null, $composer, 0, 1).getValue();
         ScreenPagerHolder pagerHolder = this.pager;
         $composer.startReplaceGroup(-1994250538);
         boolean invalid = $composer.changedInstance(this.portfolio);
         PortfolioViewModel model = this.portfolio;
         Object remembered = $composer.rememberedValue();
         // The callback is rebuilt only on first composition (empty slot) or when a different
         // PortfolioViewModel instance is captured. Otherwise PortfolioTopBarActions receives the
         // same function object on every recomposition; the replace group keeps that remembered
         // slot in place.
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1)input -> forwardInput(model, (PortfolioViewModel.Input)input);
            $composer.updateRememberedValue(remembered);
         }

         Function1 onAction = (Function1)remembered;
         $composer.endReplaceGroup();
         PortfolioTopBarActionsKt.PortfolioTopBarActions(value, null, pagerHolder, onAction, $composer, 0, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.ToolbarContent((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
