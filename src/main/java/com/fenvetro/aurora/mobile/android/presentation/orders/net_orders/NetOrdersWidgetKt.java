/*
 * Connects a NetOrdersViewModel to NetOrdersContent. It collects the view model's state as Compose
 * state, unwraps the current value, and passes that value, the list state and the view model's
 * action consumer down. When no view model is passed, one is obtained through a Hilt factory from
 * the current ViewModelStoreOwner, and a missing owner throws IllegalStateException. When no
 * listState is passed, one is remembered locally.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders;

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

public abstract class NetOrdersWidgetKt {
    /**
     * i2 bit 1 defaults the view model and bit 2 the list state. A defaulted parameter is reported
     * as unchanged before it is resolved.
     */
    public static final void NetOrdersWidget(NetOrdersViewModel netOrdersViewModel, ExpandableListState listState, Composer composer, final int i, final int i2) {
        int i3;
        Composer startRestartGroup = composer.startRestartGroup(1788905393);
        if ((i & 6) == 0) {
            i3 = ((i2 & 1) == 0 && startRestartGroup.changedInstance(netOrdersViewModel) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= (i2 & 2) == 0 && startRestartGroup.changedInstance(listState) ? 32 : 16;
        }
        // 19 masks both 'same' bits and the force bit. 18 means neither argument changed, so the
        // body is skipped.
        if ((i3 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if ((i2 & 1) != 0) {
                    startRestartGroup.startReplaceableGroup(-550968255);
                    // The view model is scoped to this owner, so later passes under the same owner
                    // get the same instance.
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 8);
                    if (current != null) {
                        ViewModelProvider.Factory createHiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(current, startRestartGroup, 8);
                        startRestartGroup.startReplaceableGroup(564614654);
                        ViewModel viewModel = ViewModelKt.viewModel(NetOrdersViewModel.class, current, null, createHiltViewModelFactory, startRestartGroup, 4168, 0);
                        startRestartGroup.endReplaceableGroup();
                        startRestartGroup.endReplaceableGroup();
                        netOrdersViewModel = (NetOrdersViewModel) viewModel;
                        // -15 is ~14 and clears the view model's slot, because the resolved
                        // instance was not supplied by the caller.
                        i3 &= -15;
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                }
                if ((i2 & 2) != 0) {
                    listState = ExpandableStateKt.rememberExpandableListState(startRestartGroup, 0);
                    i3 &= -113;
                }
            } else {
                // On a restart replay with valid defaults, the captured view model and list state
                // are reused; only their default slots are cleared.
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 1) != 0) {
                    i3 &= -15;
                }
                if ((i2 & 2) != 0) {
                    i3 &= -113;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1788905393, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersWidget (NetOrdersWidget.kt:13)");
            }
            // collectAsState subscribes during composition, so each new state value recomposes
            // this widget. i3 & 112 forwards only listState's slot, leaving the state and action
            // consumer slots to be compared inside NetOrdersContent.
            NetOrdersContentKt.NetOrdersContent(toScreenState(SnapshotStateKt.collectAsState(netOrdersViewModel.getState(), null, startRestartGroup, 0, 1)), listState, netOrdersViewModel.getOnAction(), startRestartGroup, i3 & 112, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final NetOrdersViewModel netOrdersViewModel2 = netOrdersViewModel;
        final ExpandableListState restartListState = listState;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments when the scope is invalidated.
            endRestartGroup.updateScope((composer2, changed) -> NetOrdersWidgetRestart(netOrdersViewModel2, restartListState, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Reading getValue registers a state read, so a new state value invalidates the composable
     * that calls this.
     */
    public static final ScreenViewModel.State toScreenState(State state) {
        return (ScreenViewModel.State) state.getValue();
    }

    public static final Unit NetOrdersWidgetRestart(NetOrdersViewModel netOrdersViewModel, ExpandableListState listState, int i, int i2, Composer composer, int i3) {
        // Setting bit 1 makes the replay skip the defaults bracket and reuse the captured view
        // model and list state.
        NetOrdersWidget(netOrdersViewModel, listState, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
