/*
 * Connects a NetPositionsViewModel to netPositionsContent. When no view model is passed, it
 * resolves one through Hilt from the current ViewModelStoreOwner. It then collects the model's
 * state flow as Compose state and forwards that state, an expandable list state and the model's
 * action consumer. The list state is created and remembered only when omitted. Resolved defaults
 * are captured by the restart lambda, so recomposition reuses the same view model and list state
 * instead of looking them up again.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.ExpandableListState;
import app.ui.ExpandableStateKt;
import kotlin.Unit;

public abstract class NetPositionsWidgetKt {
    public static final void netPositionsWidget(NetPositionsViewModel vm, ExpandableListState expandableListState, Composer composer, int $changed, int $default) {
        Composer $composer = composer.startRestartGroup(-77561938);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // An omitted view model counts as unchanged (2); a passed instance that differs from
            // the last one counts as changed (4).
            $dirty |= (($default & 1) == 0 && $composer.changedInstance(vm)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($default & 2) == 0 && $composer.changedInstance(expandableListState)) ? 32 : 16;
        }
        // Masking with 19 keeps bit 0 and the low bit of both slots. 18 (2 + 16) means neither
        // argument changed and no forced run was requested, so the body may be skipped.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            if (($changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                if (($default & 1) != 0) {
                    // No view model passed: obtain it through Hilt from the current store owner.
                    $composer.startReplaceableGroup(-550968255);
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 8);
                    // Without a store owner in the composition there is nowhere to keep the view
                    // model, so composition fails with IllegalStateException.
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, $composer, 8);
                    $composer.startReplaceableGroup(564614654);
                    // Returns the instance already held by current's store for this class,
                    // creating it with the Hilt factory on the first request.
                    ViewModel viewModel = ViewModelKt.viewModel(NetPositionsViewModel.class, current, null, factory, $composer, 4168, 0);
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    vm = (NetPositionsViewModel) viewModel;
                    // -15 clears bits 1–3, so the defaulted view model's slot reads as uncertain.
                    $dirty &= -15;
                }
                if (($default & 2) != 0) {
                    expandableListState = ExpandableStateKt.rememberExpandableListState($composer, 0);
                    $dirty &= -113;
                }
            } else {
                // On a restart the defaults group is skipped; vm and expandableListState already
                // hold the values captured by the restart lambda, so only the slot bits need
                // clearing.
                $composer.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $dirty &= -15;
                }
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-77561938, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsWidget (NetPositionsWidget.kt:13)");
            }
            // Only expandableListState's bits (mask 112) are forwarded, because it is parameter 1
            // in both functions. The state and onAction slots stay 0, so netPositionsContent
            // compares them itself. Reading the collected state here subscribes this scope, so
            // each new emission recomposes the widget.
            NetPositionsContentKt.netPositionsContent(unwrapState(SnapshotStateKt.collectAsState(vm.asStateFlow(), null, $composer, 0, 1)), expandableListState, vm.getActionConsumer(), $composer, $dirty & 112, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        final NetPositionsViewModel netPositionsViewModel = vm;
        final ExpandableListState expandableListState4 = expandableListState;
        scopeUpdateScopeEndRestartGroup.updateScope((innerComposer, changedFlags) -> NetPositionsWidgetKt.updateNetPositionsWidget(netPositionsViewModel, expandableListState4, $changed, $default, (Composer) innerComposer, (Integer) changedFlags));
    }

    /**
     * getValue() during composition records the read for recomposition; the cast expects the flow
     * to emit ScreenViewModel.State values.
     */
    public static final ScreenViewModel.State unwrapState(State state) {
        return (ScreenViewModel.State) state.getValue();
    }

    /**
     * Restart entry: sets bit 0 and keeps $default, so the captured view model and list state are
     * reused rather than resolved again.
     */
    public static final Unit updateNetPositionsWidget(NetPositionsViewModel vm, ExpandableListState expandableListState, int $changed, int $default, Composer composer, int it) {
        netPositionsWidget(vm, expandableListState, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
