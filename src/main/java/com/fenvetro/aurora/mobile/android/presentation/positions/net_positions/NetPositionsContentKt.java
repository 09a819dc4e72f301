/*
 * Renders the net positions screen by passing a ScreenViewModel.State to dataStateLayout with two
 * composable slots. The error slot shows an error view whose retry sends
 * NetPositionsViewModel.Input.Retry through onAction. The data slot shows an empty view that sends
 * Input.Load when there are no items, and contentData otherwise. The expandable list state is
 * created and remembered when the caller omits it, then threaded into contentData so expansion
 * survives recomposition. Change bits in $changed and $default decide whether the body runs, and a
 * restart lambda re-enters netPositionsContent with the same arguments when the scope is
 * invalidated.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.jvm.functions.Function1;
import app.ui.AuroraContentEmptyKt;
import app.ui.AuroraContentErrorKt;
import common.DataStateLayoutKt;
import app.ui.ExpandableListState;
import app.ui.ExpandableStateKt;
import kotlin.jvm.functions.Function0;
import common.ScreenStateDefaults;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.ui.R;
import kotlin.jvm.functions.Function3;

public abstract class NetPositionsContentKt {
    /**
     * After bit 0, $changed packs three bits per parameter: state in bits 1–3 (tested with 6),
     * expandableListState in bits 4–6 (48) and onAction in bits 7–9 (384). $default sets 1, 2 or 4
     * for each omitted parameter, in that order.
     */
    public static final void netPositionsContent(final ScreenViewModel.State state, ExpandableListState expandableListState, final Function1 onAction, Composer composer, final int $changed, final int $default) {
        final Composer $composer = composer.startRestartGroup(452035901);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer.changed(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // An omitted list state, or the same instance as last time, counts as unchanged (16);
            // only a different passed instance counts as changed (32).
            $dirty |= (($default & 2) != 0 || !$composer.changedInstance(expandableListState)) ? 16 : 32;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 256 : 128;
        }
        // Masking with 147 keeps bit 0 and the low bit of each slot. The result is 146 (2 + 16 +
        // 128) only when no parameter was marked changed and bit 0 is clear, and only then may the
        // composer skip the body.
        if (($dirty & 147) != 146 || !$composer.getSkipping()) {
            $composer.startDefaults();
            // On a first run, or when stored defaults are invalid, the omitted list state is
            // created and remembered. On a restart (bit 0 set) the defaults group is skipped, so
            // the value passed back by the restart lambda is kept.
            if (($changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                if (($default & 2) != 0) {
                    expandableListState = ExpandableStateKt.rememberExpandableListState($composer, 0);
                    // -113 clears bits 4–6 (112), so the defaulted list state's slot reads as
                    // uncertain instead of unchanged.
                    $dirty &= -113;
                }
            } else {
                $composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(452035901, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsContent (NetPositionsContent.kt:27)");
            }
            // Copied into a final local so the data lambda below can capture the resolved value.
            final ExpandableListState currentListState = expandableListState;
            // ($dirty & 14) forwards state's change bits. 28032 = 384 + 3072 + 24576 marks slots
            // 2, 3 and 4 (the defaults object and both lambdas) as static. Default mask 2 lets the
            // null second argument take its default.
            DataStateLayoutKt.dataStateLayout(state, null, ScreenStateDefaults.INSTANCE.getDefault(), ComposableLambdaKt.rememberComposableLambda(1186624820, true, new Function3() {
                @Override
                public Object invoke(Object error, Object composer2, Object num) {
                    renderError((ScreenViewModel.State.Error) error, (Composer) composer2, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderError(ScreenViewModel.State.Error it, Composer composer2, int i) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1186624820, i, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsContent.<anonymous> (NetPositionsContent.kt:31)");
                    }
                    composer2.startReplaceGroup(-1210065967);
                    boolean changed = composer2.changed(onAction);
                    final Function1 onAction2 = onAction;
                    Object value = composer2.rememberedValue();
                    // The retry callback is rebuilt only when onAction changed or nothing is
                    // remembered yet, so AuroraContentError gets the same instance across
                    // recompositions while the consumer stays the same.
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = (Function0) () -> sendRetry(onAction2);
                        composer2.updateRememberedValue(value);
                    }
                    composer2.endReplaceGroup();
                    // i & 14 forwards the change bits of the error argument, and mask 2 leaves the
                    // error view's second parameter at its default.
                    AuroraContentErrorKt.AuroraContentError(it, null, (Function0) value, composer2, i & 14, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public static final Unit sendRetry(Function1 $onAction) {
                    $onAction.invoke(NetPositionsViewModel.Input.Retry.INSTANCE);
                    return Unit.INSTANCE;
                }
            }, $composer, 54), ComposableLambdaKt.rememberComposableLambda(-2092140597, true, new Function3() {
                @Override
                public Object invoke(Object data, Object composer2, Object num) {
                    renderData((NetPositionsViewModel.Data) data, (Composer) composer2, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderData(final NetPositionsViewModel.Data it, Composer composer2, int i) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2092140597, i, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsContent.<anonymous> (NetPositionsContent.kt:33)");
                    }
                    // An empty item list shows the empty view instead of an empty list. The two
                    // branches use different replace-group keys so their remembered values stay
                    // apart when the list empties or fills.
                    if (it.getItems().isEmpty()) {
                        composer2.startReplaceGroup(1142764353);
                        String stringResource = StringResources_androidKt.stringResource(R.string.emptyTitle, composer2, 0);
                        String stringResource2 = StringResources_androidKt.stringResource(R.string.emptyMessage, composer2, 0);
                        composer2.startReplaceGroup(-1210054440);
                        boolean changed = composer2.changed(onAction);
                        final Function1 onAction2 = onAction;
                        Object value = composer2.rememberedValue();
                        // Same caching rule as the retry callback, here for the Load action.
                        if (changed || value == Composer.Companion.getEmpty()) {
                            value = (Function0) () -> sendLoad(onAction2);
                            composer2.updateRememberedValue(value);
                        }
                        composer2.endReplaceGroup();
                        AuroraContentEmptyKt.AuroraContentEmpty(stringResource, stringResource2, (Function0) value, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1143091093);
                        // contentData gets the resolved list state and the same onAction, so item
                        // actions and expansion reach the caller's handlers; mask 2 defaults its
                        // second parameter.
                        ContentDataKt.contentData(it, null, currentListState, onAction, composer2, i & 14, 2);
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public static final Unit sendLoad(Function1 $onAction) {
                    $onAction.invoke(NetPositionsViewModel.Input.Load.INSTANCE);
                    return Unit.INSTANCE;
                }
            }, $composer, 54), $composer, ($dirty & 14) | 28032, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ExpandableListState expandableListState2 = expandableListState;
        Function1 onAction2 = onAction;
        final ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer.endRestartGroup();
        // Null means nothing read in this run can invalidate the scope, so no restart lambda is
        // registered.
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        final ExpandableListState expandableListState3 = expandableListState2;
        final Function1 actionConsumer = onAction2;
        // Re-run this composable with the same arguments on recomposition.
        scopeUpdateScopeEndRestartGroup.updateScope((innerComposer, changedFlags) -> NetPositionsContentKt.updateNetPositionsContent(state, expandableListState3, actionConsumer, $changed, $default, (Composer) innerComposer, (Integer) changedFlags));
    }

    /**
     * Restart entry: ORs bit 0 into $changed so the body runs and stored defaults are reused, then
     * recomposes with the captured arguments. The scope's int argument is not used.
     */
    public static final Unit updateNetPositionsContent(ScreenViewModel.State $state, ExpandableListState expandableListState, Function1 $onAction, int $changed, int $default, Composer composer, int it) {
        netPositionsContent($state, expandableListState, $onAction, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
