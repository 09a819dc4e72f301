/*
 * Renders the positions screen by passing a ScreenViewModel.State to dataStateLayout with
 * PositionsStateDefaults and two composable slots. The error slot shows AuroraContentError, whose
 * retry sends PositionsViewModel.Input.Retry to onAction. The data slot shows AuroraContentEmpty
 * with a Load action when the item list is empty, and otherwise contentData with the same
 * onAction. Change bits decide whether the body can be skipped, and a restart lambda re-enters
 * positionsContent with the captured arguments when the scope is invalidated.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions;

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
import kotlin.jvm.functions.Function0;
import common.PositionsStateDefaults;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.ui.R;
import kotlin.jvm.functions.Function3;

public abstract class PositionsContentKt {
    /**
     * $changed holds state's bits in 1–3 and onAction's in 4–6; bit 0, set by the restart lambda,
     * prevents skipping. This function has no default parameters.
     */
    public static final void positionsContent(final ScreenViewModel.State state, final Function1 onAction, Composer composer, final int $changed) {
        Composer $composer = composer.startRestartGroup(-1509927744);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // Compares only when the caller left the slot at 0. 4 marks state changed since the
            // last composition and 2 marks it unchanged.
            $dirty |= $composer.changed(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 32 : 16;
        }
        // The body runs unless both slots read unchanged (18 = 2 + 16 after masking with 19, which
        // also catches bit 0) and the composer allows skipping.
        if (($dirty & 19) != 18 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1509927744, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsContent (PositionsContent.kt:24)");
            }
            // 28032 = 384 + 3072 + 24576 marks the defaults object and both lambdas as static.
            // ($dirty & 14) forwards state's bits, and mask 2 defaults the null second argument.
            DataStateLayoutKt.dataStateLayout(state, null, PositionsStateDefaults.INSTANCE.getDefault(), ComposableLambdaKt.rememberComposableLambda(-769933577, true, new Function3() {
                @Override
                public Object invoke(Object error, Object composer2, Object num) {
                    renderError((ScreenViewModel.State.Error) error, (Composer) composer2, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderError(ScreenViewModel.State.Error it, Composer composer2, int i) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-769933577, i, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsContent.<anonymous> (PositionsContent.kt:28)");
                    }
                    composer2.startReplaceGroup(1092482106);
                    boolean changed = composer2.changed(onAction);
                    final Function1 onAction2 = onAction;
                    Object value = composer2.rememberedValue();
                    // Rebuilt only when onAction changed or nothing is remembered yet, so the
                    // error view keeps the same retry callback across recompositions.
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = (Function0) () -> sendRetry(onAction2);
                        composer2.updateRememberedValue(value);
                    }
                    composer2.endReplaceGroup();
                    // i & 14 forwards the error argument's change bits, and mask 2 defaults the
                    // error view's second parameter.
                    AuroraContentErrorKt.AuroraContentError(it, null, (Function0) value, composer2, i & 14, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public static final Unit sendRetry(Function1 $onAction) {
                    $onAction.invoke(PositionsViewModel.Input.Retry.INSTANCE);
                    return Unit.INSTANCE;
                }
            }, $composer, 54), ComposableLambdaKt.rememberComposableLambda(-900164658, true, new Function3() {
                @Override
                public Object invoke(Object data, Object composer2, Object num) {
                    renderData((PositionsViewModel.Data) data, (Composer) composer2, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderData(final PositionsViewModel.Data it, Composer composer2, int i) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-900164658, i, -1, "com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsContent.<anonymous> (PositionsContent.kt:30)");
                    }
                    // Empty items show the empty view instead of an empty list. Distinct group
                    // keys keep the two branches' remembered values apart when the list empties or
                    // fills.
                    if (it.getItems().isEmpty()) {
                        composer2.startReplaceGroup(-492689416);
                        String stringResource = StringResources_androidKt.stringResource(R.string.emptyTitle, composer2, 0);
                        String stringResource2 = StringResources_androidKt.stringResource(R.string.emptyMessage, composer2, 0);
                        composer2.startReplaceGroup(1092493633);
                        boolean changed = composer2.changed(onAction);
                        final Function1 onAction2 = onAction;
                        Object value = composer2.rememberedValue();
                        // Same caching rule as the retry callback, for the Load action. The title
                        // and message come from the app.ui string resources read just above.
                        if (changed || value == Composer.Companion.getEmpty()) {
                            value = (Function0) () -> sendLoad(onAction2);
                            composer2.updateRememberedValue(value);
                        }
                        composer2.endReplaceGroup();
                        AuroraContentEmptyKt.AuroraContentEmpty(stringResource, stringResource2, (Function0) value, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-492364009);
                        // Non-empty data goes to contentData together with onAction for item
                        // actions; here no list state is passed.
                        ContentDataKt.contentData(it, null, onAction, composer2, i & 14, 2);
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public static final Unit sendLoad(Function1 $onAction) {
                    $onAction.invoke(PositionsViewModel.Input.Load.INSTANCE);
                    return Unit.INSTANCE;
                }
            }, $composer, 54), $composer, ($dirty & 14) | 28032, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer.endRestartGroup();
        // Null means nothing read in this run can invalidate the scope, so no restart is
        // registered.
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        // Re-run this composable with the same arguments on recomposition.
        scopeUpdateScopeEndRestartGroup.updateScope((innerComposer, changedFlags) -> PositionsContentKt.updatePositionsContent(state, onAction, $changed, (Composer) innerComposer, (Integer) changedFlags));
    }

    /**
     * Restart entry: ORs in bit 0 so the body runs again with the captured state and onAction.
     */
    public static final Unit updatePositionsContent(ScreenViewModel.State $state, Function1 $onAction, int $changed, Composer composer, int it) {
        positionsContent($state, $onAction, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
