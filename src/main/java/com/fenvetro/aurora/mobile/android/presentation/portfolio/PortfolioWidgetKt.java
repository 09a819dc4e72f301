/*
 * Composes the portfolio screen as a Scaffold. The top bar is the account toolbar, with the
 * portfolio actions in its row, and the body is PortfolioContent with four tab bodies: orders, net
 * orders, positions and net positions. Any argument can be defaulted through the $default bit
 * mask. A defaulted view model is fetched from the current ViewModelStoreOwner with a Hilt
 * factory, and a defaulted pager holder comes from rememberScreenPagerHolder. The nested lambdas
 * share the resolved arguments, and the restart scope re-invokes the widget with them.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel;
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarWidgetKt;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel;
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ScreenPagerHolder;
import common.ScreenPagerHolderKt;
import kotlin.Unit;

public abstract class PortfolioWidgetKt {
   /**
    * $default holds one bit per argument, in order: 1 modifier, 2 toolbar model, 4 portfolio, 8
    * orders, 16 net orders, 32 positions, 64 net positions, 128 pager holder. A set bit means the
    * passed value is replaced by a default.
    */
   public static final void PortfolioWidget(Modifier modifier, AccountToolbarViewModel accountToolbarModel, PortfolioViewModel portfolioModel, OrdersViewModel ordersModel, NetOrdersViewModel netOrdersModel, PositionsViewModel positionsModel, NetPositionsViewModel netPositionsModel, ScreenPagerHolder pagerHolder, Composer $composer, final int $changed, final int $default) {
      // Every path below, including the skip path, reaches endRestartGroup, which closes this
      // group.
      Composer $composer1 = $composer.startRestartGroup(-259366170);
      int changed = $changed;
      // Each argument has its own bit slot in changed. A defaulted modifier is marked 6; otherwise
      // it is marked 4 when Compose reports it changed since the last run and 2 when not. A slot
      // the caller already filled is left untouched.
      if (($default & 1) != 0) {
         changed |= 6;
      } else if ((changed & 6) == 0) {
         changed |= $composer1.changed(modifier) ? 4 : 2;
      }

      // View models and the pager are compared by instance: 32 for a different instance, 16 for
      // the same one or a defaulted argument. The following checks repeat this, with each slot's
      // values multiplied by 8 (256/128, 2048/1024, and so on).
      if ((changed & 48) == 0) {
         changed = ($default & 2) == 0 && $composer1.changedInstance(accountToolbarModel) ? changed | 32 : changed | 16;
      }

      if ((changed & 384) == 0) {
         changed |= ($default & 4) == 0 && $composer1.changedInstance(portfolioModel) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         changed |= ($default & 8) == 0 && $composer1.changedInstance(ordersModel) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         changed |= ($default & 16) == 0 && $composer1.changedInstance(netOrdersModel) ? 16384 : 8192;
      }

      if ((196608 & changed) == 0) {
         changed |= ($default & 32) == 0 && $composer1.changedInstance(positionsModel) ? 131072 : 65536;
      }

      if ((1572864 & changed) == 0) {
         changed |= ($default & 64) == 0 && $composer1.changedInstance(netPositionsModel) ? 1048576 : 524288;
      }

      if ((12582912 & changed) == 0) {
         changed |= ($default & 128) == 0 && $composer1.changedInstance(pagerHolder) ? 8388608 : 4194304;
      }

      // 4793490 is 2+16+128+1024+8192+65536+524288+4194304, the sum of the unchanged values chosen
      // above, and the mask adds bit 1. So the body is skipped only when no argument was reported
      // changed, bit 1 is clear and the composer is skipping.
      if ((4793491 & changed) != 4793490 || !$composer1.getSkipping()) {
         // Defaults are resolved inside their own group so that a restart can skip them as a unit.
         $composer1.startDefaults();
         // restartPortfolioWidget sets bit 1, and the arguments it passes already hold the view
         // models and pager resolved on the earlier run. Unless the composer marks defaults
         // invalid, the else branch then skips this group instead of resolving them again.
         if ((changed & 1) == 0 || $composer1.getDefaultsInvalid()) {
            if (($default & 1) != 0) {
               modifier = Modifier.Companion;
            }

            if (($default & 2) != 0) {
               $composer1.startReplaceableGroup(-550968255);
               // The owner decides the scope of the view model: viewModel returns the instance
               // already stored for this class in that owner, or creates one with the Hilt
               // factory, so repeated compositions get the same model.
               ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer1, 8);
               if (current == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               } else {
                  ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, $composer1, 8);
                  $composer1.startReplaceableGroup(564614654);
                  ViewModel viewModel = ViewModelKt.viewModel(AccountToolbarViewModel.class, current, null, factory, $composer1, 4168, 0);
                  $composer1.endReplaceableGroup();
                  // Both the inner and the outer group end here, keeping the group stack balanced
                  // before the next argument's lookup.
                  $composer1.endReplaceableGroup();
                  accountToolbarModel = (AccountToolbarViewModel)viewModel;
                  // -113 is ~112 and clears the three bits of the toolbar model's slot, because
                  // the value recorded there was chosen before the view model was fetched.
                  changed &= -113;
               }
            }

            // The same lookup repeats for each remaining view model. Each clears its own slot:
            // -897 is ~896 (bits 128, 256, 512), and each later mask covers the next three bits,
            // ending with -29360129 for the pager holder.
            if (($default & 4) != 0) {
               $composer1.startReplaceableGroup(-550968255);
               ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer1, 8);
               if (current == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               } else {
                  ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, $composer1, 8);
                  $composer1.startReplaceableGroup(564614654);
                  ViewModel viewModel = ViewModelKt.viewModel(PortfolioViewModel.class, current, null, factory, $composer1, 4168, 0);
                  $composer1.endReplaceableGroup();
                  $composer1.endReplaceableGroup();
                  portfolioModel = (PortfolioViewModel)viewModel;
                  changed &= -897;
               }
            }

            if (($default & 8) != 0) {
               $composer1.startReplaceableGroup(-550968255);
               ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer1, 8);
               if (current == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               } else {
                  ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, $composer1, 8);
                  $composer1.startReplaceableGroup(564614654);
                  ViewModel viewModel = ViewModelKt.viewModel(OrdersViewModel.class, current, null, factory, $composer1, 4168, 0);
                  $composer1.endReplaceableGroup();
                  $composer1.endReplaceableGroup();
                  ordersModel = (OrdersViewModel)viewModel;
                  changed &= -7169;
               }
            }

            if (($default & 16) != 0) {
               $composer1.startReplaceableGroup(-550968255);
               ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer1, 8);
               if (current == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               } else {
                  ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, $composer1, 8);
                  $composer1.startReplaceableGroup(564614654);
                  ViewModel viewModel = ViewModelKt.viewModel(NetOrdersViewModel.class, current, null, factory, $composer1, 4168, 0);
                  $composer1.endReplaceableGroup();
                  $composer1.endReplaceableGroup();
                  netOrdersModel = (NetOrdersViewModel)viewModel;
                  changed &= -57345;
               }
            }

            if (($default & 32) != 0) {
               $composer1.startReplaceableGroup(-550968255);
               ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer1, 8);
               if (current == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               } else {
                  ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, $composer1, 8);
                  $composer1.startReplaceableGroup(564614654);
                  ViewModel viewModel = ViewModelKt.viewModel(PositionsViewModel.class, current, null, factory, $composer1, 4168, 0);
                  $composer1.endReplaceableGroup();
                  $composer1.endReplaceableGroup();
                  positionsModel = (PositionsViewModel)viewModel;
                  changed &= -458753;
               }
            }

            if (($default & 64) != 0) {
               $composer1.startReplaceableGroup(-550968255);
               ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer1, 8);
               if (current == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
               } else {
                  ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, $composer1, 8);
                  $composer1.startReplaceableGroup(564614654);
                  ViewModel viewModel = ViewModelKt.viewModel(NetPositionsViewModel.class, current, null, factory, $composer1, 4168, 0);
                  $composer1.endReplaceableGroup();
                  $composer1.endReplaceableGroup();
                  netPositionsModel = (NetPositionsViewModel)viewModel;
                  changed &= -3670017;
               }
            }

            if (($default & 128) != 0) {
               // Unlike the view models, a defaulted pager holder needs no ViewModelStoreOwner;
               // its slot is cleared the same way.
               pagerHolder = ScreenPagerHolderKt.rememberScreenPagerHolder($composer1, 0);
               changed &= -29360129;
            }
         } else {
            // Skipping the defaults group keeps the arguments passed by the restart. The slots of
            // defaulted arguments are still cleared, so changed matches the first run's slot bits.
            $composer1.skipToGroupEnd();
            if (($default & 2) != 0) {
               changed &= -113;
            }

            if (($default & 4) != 0) {
               changed &= -897;
            }

            if (($default & 8) != 0) {
               changed &= -7169;
            }

            if (($default & 16) != 0) {
               changed &= -57345;
            }

            if (($default & 32) != 0) {
               changed &= -458753;
            }

            if (($default & 64) != 0) {
               changed &= -3670017;
            }

            if (($default & 128) != 0) {
               changed &= -29360129;
            }
         }

         // endDefaults pairs with startDefaults on both branches before any content is emitted.
         $composer1.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-259366170, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget (PortfolioWidget.kt:31)");
         }

         // Java lambdas and anonymous classes can capture only effectively final locals, and the
         // parameters were reassigned above, so the resolved values are copied here.
         AccountToolbarViewModel toolbarModel = accountToolbarModel;
         PortfolioViewModel portfolio = portfolioModel;
         OrdersViewModel orders = ordersModel;
         NetOrdersViewModel netOrders = netOrdersModel;
         PositionsViewModel positions = positionsModel;
         NetPositionsViewModel netPositions = netPositionsModel;
         ScreenPagerHolder pager = pagerHolder;
         // The lambda passed third draws the account toolbar, and the last one draws the body with
         // the Scaffold's padding. Only the modifier's slot of changed (mask 14, bits 2, 4 and 8)
         // is forwarded, since the modifier is the only caller argument handed straight to
         // Scaffold.
         ScaffoldKt.Scaffold_27mzLpw(modifier, null, ComposableLambdaKt.rememberComposableLambda(-1954798869, true, new Function2() {
            public final void invoke(Composer $composer, int $changed) {
               // Skips when $changed & 3 is 2 while the composer is skipping, as in OrdersContent.
               if (($changed & 3) != 2 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1954798869, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget.<anonymous> (PortfolioWidget.kt:34)");
                  }

                  // The toolbar row is a remembered lambda around a new PortfolioToolbarContent
                  // built from the shared portfolio model and pager. Its key, 1050725334, is also
                  // the trace key that ToolbarContent reports.
                  AccountToolbarWidgetKt.AccountToolbarWidget(null, toolbarModel, false, null, ComposableLambdaKt.rememberComposableLambda(1050725334, true, new PortfolioToolbarContent(portfolio, pager), $composer, 54), $composer, 24576, 13);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  $composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }, $composer1, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(-1223545052, true, new Function3() {
            // Reads the collected state's current value; the cast assumes the portfolio flow emits
            // ScreenViewModel.State.
            public static final ScreenViewModel.State stateValue(State state) {
               return (ScreenViewModel.State)state.getValue();
            }

            public final void invoke(PaddingValues paddingValues, Composer $composer, int $changed) {
               Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
               // The padding is the only argument this lambda checks: it is marked 4 if it changed
               // since the last run and 2 if not.
               if (($changed & 6) == 0) {
                  $changed |= $composer.changed(paddingValues) ? 4 : 2;
               }

               // The body is skipped only when flags & 19 equals 18, that is, bits 2 and 16 are
               // set and bit 1 is clear, while the composer is skipping.
               if (($changed & 19) != 18 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1223545052, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget.<anonymous> (PortfolioWidget.kt:46)");
                  }

                  // collectAsState subscribes to the portfolio flow and recomposes this lambda on
                  // each new state. The body and the toolbar each collect the same flow
                  // separately.
                  ScreenViewModel.State state = stateValue(SnapshotStateKt.collectAsState(portfolio.asStateFlow(), null, $composer, 0, 1));
                  Modifier contentModifier = PaddingKt.padding(Modifier.Companion, paddingValues);
                  // The body passes the model's input function directly, whereas the toolbar wraps
                  // it in a remembered forwarding lambda.
                  Function1 onAction = portfolio.getInput();
                  // Each tab body is a remembered lambda whose key equals the trace key of the
                  // content class it wraps. Both net tabs and PortfolioContent itself receive the
                  // same pager holder.
                  PortfolioContentKt.PortfolioContent(state, ComposableLambdaKt.rememberComposableLambda(-667147005, true, new OrdersContent(orders), $composer, 54), ComposableLambdaKt.rememberComposableLambda(-734777701, true, new NetOrdersContent(netOrders, pager), $composer, 54), ComposableLambdaKt.rememberComposableLambda(905554309, true, new PositionsContent(positions), $composer, 54), ComposableLambdaKt.rememberComposableLambda(837923613, true, new NetPositionsContent(netPositions, pager), $composer, 54), onAction, contentModifier, pager, $composer, 28080, 0);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  $composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object paddingValues, Object composer, Object changed) {
               this.invoke((PaddingValues)paddingValues, (Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }, $composer1, 54), $composer1, changed & 14 | 384, 12582912, 131066);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Reached only through the skip test above, so the previous output of this restart group
         // is kept.
         $composer1.skipToGroupEnd();
      }

      // When endRestartGroup returns a scope, the lambda registered on it captures the resolved
      // arguments together with the original $changed and $default.
      ScopeUpdateScope scope = $composer1.endRestartGroup();
      if (scope != null) {
         Modifier scopeModifier = modifier;
         AccountToolbarViewModel scopeToolbarModel = accountToolbarModel;
         PortfolioViewModel scopePortfolioModel = portfolioModel;
         OrdersViewModel scopeOrdersModel = ordersModel;
         NetOrdersViewModel scopeNetOrdersModel = netOrdersModel;
         PositionsViewModel scopePositionsModel = positionsModel;
         NetPositionsViewModel scopeNetPositionsModel = netPositionsModel;
         ScreenPagerHolder scopePagerHolder = pagerHolder;
         // The recomposer's flags argument is ignored; restartPortfolioWidget rebuilds the flags
         // from the captured $changed instead.
         scope.updateScope((recomposer, flags) -> restartPortfolioWidget(scopeModifier, scopeToolbarModel, scopePortfolioModel, scopeOrdersModel, scopeNetOrdersModel, scopePositionsModel, scopeNetPositionsModel, scopePagerHolder, $changed, $default, (Composer)recomposer, (Integer)flags));
      }

   }

   // Re-runs the widget with the arguments it was last called with when its scope restarts.
   public static final Unit restartPortfolioWidget(Modifier modifier, AccountToolbarViewModel accountToolbarModel, PortfolioViewModel portfolioModel, OrdersViewModel ordersModel, NetOrdersViewModel netOrdersModel, PositionsViewModel positionsModel, NetPositionsViewModel netPositionsModel, ScreenPagerHolder pagerHolder, int $changed, int $default, Composer $composer, int force) {
      // $changed | 1 sets bit 1, so the re-run skips resolving defaults again and keeps the
      // captured view models and pager. The value is passed through updateChangedFlags before the
      // call.
      PortfolioWidget(modifier, accountToolbarModel, portfolioModel, ordersModel, netOrdersModel, positionsModel, netPositionsModel, pagerHolder, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }
}
