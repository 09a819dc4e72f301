/*
 * Chooses what the instrument search screen shows for a ScreenViewModel.State by handing it to
 * StateScaffold with three content slots: a shared lambda from SearchContentComposables, an error
 * view and a data view. The error view is AuroraContentError, whose retry callback sends
 * SearchViewModel.Action.Retry through onAction. The data view forwards SearchViewModel.Data to
 * ContentData with the same onAction. Change flags work as in ContentData, but the parameter order
 * here is state, onAction, modifier.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.AuroraContentErrorKt;
import app.ui.SearchContentComposables;
import app.ui.StateScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchContentKt {
    public static final void SearchContent(final ScreenViewModel.State state, final Function1 onAction, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        final Modifier modifier2;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer restartComposer = composer.startRestartGroup(1968024913);
        // Compose change flags: 3 bits per parameter, default bit set means "use default"
        if ((defaults & 1) != 0) {
            dirty = 6 | changed;
        } else if ((changed & 6) == 0) {
            // Unlike ContentData, state is compared with changed, which goes by equality, so an
            // equal new State counts as unchanged.
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // onAction is compared by instance, so a new lambda with the same behaviour still
            // marks the slot dirty.
            dirty |= restartComposer.changedInstance(onAction) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !restartComposer.getSkipping()) {
            // modifier is the third parameter, so its default is bit 4 of defaults here, not bit
            // 2.
            Modifier resolvedModifier = (defaults & 4) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1968024913, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchContent (SearchContent.kt:21)");
            }
            // The final flags keep the state slot as it is. They move the modifier slot from bits
            // 7 to 9 down to bits 4 to 6, StateScaffold's second argument, so an 'unchanged' 128
            // becomes 16. 28032 is 384 + 3072 + 24576, value 6 in the third to fifth slots, which
            // covers the three lambdas.
            StateScaffoldKt.StateScaffold(state, resolvedModifier, SearchContentComposables.INSTANCE.getLambdaInstance(), ComposableLambdaKt.rememberComposableLambda(-861959686, true, new Function3<ScreenViewModel.State.Error, Composer, Integer, Unit>() {

                @Override
                public Unit invoke(ScreenViewModel.State.Error error, Composer innerComposer, Integer num) {
                    invoke(error, innerComposer, num.intValue());
                    return Unit.INSTANCE;
                }

                // This lambda has no skip test, so it recomposes each time StateScaffold invokes
                // it. innerChanged & 14 passes the error's slot straight to AuroraContentError.
                public final void invoke(final ScreenViewModel.State.Error it, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-861959686, innerChanged, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchContent.<anonymous> (SearchContent.kt:26)");
                    }
                    // The retry callback is rebuilt only when onAction changed or nothing is
                    // stored yet, keeping one instance across recompositions.
                    innerComposer.startReplaceGroup(1480255954);
                    boolean consume = innerComposer.changed(onAction);
                    final Function1 actionConsumer = onAction;
                    Object it2 = innerComposer.rememberedValue();
                    if (consume || it2 == Composer.Companion.getEmpty()) {
                        it2 = (Function0<Unit>) () -> {
                            actionConsumer.invoke(SearchViewModel.Action.Retry.INSTANCE);
                            return Unit.INSTANCE;
                        };
                        innerComposer.updateRememberedValue(it2);
                    }
                    innerComposer.endReplaceGroup();
                    AuroraContentErrorKt.AuroraContentError(it, null, (Function0) it2, innerComposer, innerChanged & 14, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54), ComposableLambdaKt.rememberComposableLambda(-604155901, true, new Function3<SearchViewModel.Data, Composer, Integer, Unit>() {

                @Override
                public Unit invoke(SearchViewModel.Data data, Composer innerComposer, Integer num) {
                    invoke(data, innerComposer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(SearchViewModel.Data it, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(it, "data");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-604155901, innerChanged, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchContent.<anonymous> (SearchContent.kt:24)");
                    }
                    // Passes the data with its own first-slot flags and defaults 2, so ContentData
                    // ignores the null and uses Modifier.Companion.
                    ContentDataKt.ContentData(it, null, onAction, innerComposer, innerChanged & 14, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54), restartComposer, (dirty & 14) | 28032 | ((dirty >> 3) & 112), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier2 = resolvedModifier;
        }
        else {
            // Skipping leaves the StateScaffold subtree as last composed, and the incoming
            // modifier is kept for the restart lambda.
            restartComposer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer obj, Integer obj2) {
                    return SearchContentKt.restartSearchContent(state, onAction, modifier2, changed, defaults, obj, obj2.intValue());
                }
            });
        }
    }

    /**
     * Bit 0 set in changed makes the 147/146 skip test fail, so the restart always composes the
     * body. recomposeChanged is not used.
     */
    public static final Unit restartSearchContent(ScreenViewModel.State state, Function1 onAction, Modifier modifier, int changed, int defaults, Composer composer, int recomposeChanged) {
        SearchContent(state, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
