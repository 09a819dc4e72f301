/*
 * Binds a PositionsViewModel to positionsContent. If no model is passed, one is resolved through
 * Hilt from the current ViewModelStoreOwner. Its state flow is then collected as Compose state and
 * passed along with the model's action consumer. The resolved model is captured by the restart
 * lambda, so recomposition reuses it instead of resolving again.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions;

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

import kotlin.Unit;

public abstract class PositionsWidgetKt {
    public static final void positionsWidget(PositionsViewModel vm, Composer composer, int $changed, int $default) {
        Composer $composer = composer.startRestartGroup(-297610558);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // An omitted model counts as unchanged (2); a passed instance that differs from the
            // last one counts as changed (4).
            $dirty |= (($default & 1) == 0 && $composer.changedInstance(vm)) ? 4 : 2;
        }
        // Masking with 3 keeps bit 0 and the slot's low bit. 2 means the model is unchanged and no
        // forced run was requested, so the body may be skipped.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            if (($changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                if (($default & 1) != 0) {
                    // No view model passed: obtain it through Hilt from the current store owner.
                    $composer.startReplaceableGroup(-550968255);
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 8);
                    // A composition with no store owner cannot host the view model, so it fails
                    // here with IllegalStateException.
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, $composer, 8);
                    $composer.startReplaceableGroup(564614654);
                    // Gives the instance already kept by current's store for PositionsViewModel,
                    // or creates one with the Hilt factory.
                    ViewModel viewModel = ViewModelKt.viewModel(PositionsViewModel.class, current, (String) null, factory, $composer, 4168, 0);
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    vm = (PositionsViewModel) viewModel;
                    // -15 clears bits 1–3 so the defaulted model's slot reads as uncertain.
                    $dirty &= -15;
                }
            } else {
                $composer.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $dirty &= -15;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-297610558, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsWidget (PositionsWidget.kt:10)");
            }
            // Passing 0 leaves both slots uncertain, so positionsContent compares the state and
            // action consumer itself. Reading the collected state subscribes this scope to later
            // emissions.
            PositionsContentKt.positionsContent(unwrapState(SnapshotStateKt.collectAsState(vm.asStateFlow(), null, $composer, 0, 1)), vm.getActionConsumer(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        final PositionsViewModel positionsViewModel = vm;
        scopeUpdateScopeEndRestartGroup.updateScope((innerComposer, changedFlags) -> PositionsWidgetKt.updatePositionsWidget(positionsViewModel, $changed, $default, (Composer) innerComposer, (Integer) changedFlags));
    }

    /**
     * Reads the current value during composition, which records the read, and casts it to
     * ScreenViewModel.State.
     */
    public static final ScreenViewModel.State unwrapState(State state) {
        return (ScreenViewModel.State) state.getValue();
    }

    /**
     * Restart entry: sets bit 0 and keeps $default, so the captured model is reused.
     */
    public static final Unit updatePositionsWidget(PositionsViewModel vm, int $changed, int $default, Composer composer, int it) {
        positionsWidget(vm, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
