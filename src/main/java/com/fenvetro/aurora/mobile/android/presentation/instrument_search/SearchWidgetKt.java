/*
 * Connects a SearchViewModel to the search UI. It collects the view model's state flow as Compose
 * state, reads the current ScreenViewModel.State and passes it, with vm.getOnAction(), to
 * SearchContent. The value is read inside this restartable group, so each new emission re-runs
 * SearchWidget and the content below it.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchWidgetKt {
    public static final void SearchWidget(final SearchViewModel vm, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        final Modifier modifier2;
        Intrinsics.checkNotNullParameter(vm, "vm");
        Composer restartComposer = composer.startRestartGroup(1813676715);
        // Compose change flags: 3 bits per parameter, default bit set means "use default"
        if ((defaults & 1) != 0) {
            dirty = 6 | changed;
        } else if ((changed & 6) == 0) {
            // vm is compared by instance, so only a different view model object marks the slot
            // dirty.
            dirty = (restartComposer.changedInstance(vm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // With two parameters, 18 is 2 + 16, the 'unchanged' bit of both slots, and 19 adds bit 0.
        if ((dirty & 19) != 18 || !restartComposer.getSkipping()) {
            Modifier resolvedModifier = (defaults & 2) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1813676715, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchWidget (SearchWidget.kt:11)");
            }
            // (dirty << 3) & 896 shifts the modifier slot from bits 4 to 6 up to bits 7 to 9,
            // SearchContent's third slot; 16 becomes 128. The state and onAction slots are left 0,
            // so SearchContent checks them itself. defaults is 0 because a resolved modifier is
            // always passed.
            SearchContentKt.SearchContent(SearchWidgetKt.stateValue(SnapshotStateKt.collectAsState(vm.asStateFlow(), null, restartComposer, 0, 1)), vm.getOnAction(), resolvedModifier, restartComposer, (dirty << 3) & 896, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier2 = resolvedModifier;
        }
        else {
            restartComposer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer obj, Integer obj2) {
                    return SearchWidgetKt.restartSearchWidget(vm, modifier2, changed, defaults, obj, obj2.intValue());
                }
            });
        }
    }

    /**
     * Unwraps the collected Compose state. Calling it during composition records the read, which
     * ties recomposition to new flow values.
     */
    public static final ScreenViewModel.State stateValue(State<? extends ScreenViewModel.State> state) {
        return (ScreenViewModel.State)state.getValue();
    }

    /**
     * Re-runs SearchWidget for the runtime with bit 0 of changed set, so the body composes again.
     * recomposeChanged is not used.
     */
    public static final Unit restartSearchWidget(SearchViewModel vm, Modifier modifier, int changed, int defaults, Composer composer, int recomposeChanged) {
        SearchWidget(vm, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
