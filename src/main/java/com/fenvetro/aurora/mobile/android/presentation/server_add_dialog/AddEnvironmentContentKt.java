/*
 * Draws the add-environment screen. It hands the screen state to the shared screen composable,
 * together with a progress lambda taken from AddEnvironmentContentSingletons and a content lambda.
 * The content lambda forwards each ServerAddViewModel.Data, with the onAction callback, to
 * AddDataContentKt.content. A restart group wraps the body so Compose can skip it when neither
 * argument changed. The scope update registered at the end lets the runtime redraw it later
 * through restartAddEnvironmentContent with the same arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import common.ScreenKt;
import kotlin.Unit;

public abstract class AddEnvironmentContentKt {
    public static final void addEnvironmentContent(final ScreenViewModel.State state, final Function1 onAction, Composer $composer, int $changed) {
        int $changed2;
        Composer $composer2;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer $composer3 = $composer.startRestartGroup(-1352675528);
        // When the caller left the state bits (mask 6) empty, the composer compares state itself
        // and records 4 for changed or 2 for the same.
        if (($changed & 6) == 0) {
            $changed2 = ($composer3.changed(state) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        // The same check is made for onAction in the bits of mask 48, by instance identity rather
        // than equality, recording 32 for changed or 16 for the same.
        if (($changed & 48) == 0) {
            $changed2 |= $composer3.changedInstance(onAction) ? 32 : 16;
        }
        // The body is skipped only when both arguments are reported the same and the low bit is
        // clear. For example, $changed 0 with an equal state and the same onAction gives 2 | 16 =
        // 18, and 18 & 19 is 18, so a skipping composer jumps straight to the group end.
        if (($changed2 & 19) != 18 || !$composer3.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1352675528, $changed2, -1, "com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.AddEnvironmentContent (AddEnvironmentContent.kt:16)");
            }
            $composer2 = $composer3;
            // rememberComposableLambda keeps one content lambda at this position across
            // recompositions, and the lambda captures onAction so the data content can reach the
            // callback. ($changed2 & 14) forwards only the state change bits to screen.
            ScreenKt.screen(state, null, AddEnvironmentContentSingletons.INSTANCE.getLambda1(), null, ComposableLambdaKt.rememberComposableLambda(-288939962, true, new Function3() {
                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    // The first argument is cast to ServerAddViewModel.Data, so screen must supply
                    // data of that type to this lambda.
                    content((ServerAddViewModel.Data) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(ServerAddViewModel.Data it, Composer $composer4, int $changed4) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-288939962, $changed4, -1, "com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.AddEnvironmentContent.<anonymous> (AddEnvironmentContent.kt:21)");
                    }
                    // $changed4 & 14 passes on only the change bits that belong to it.
                    AddDataContentKt.content(it, onAction, null, $composer4, $changed4 & 14, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, $composer2, 54), $composer2, ($changed2 & 14) | 24960, 10);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
            $composer2 = $composer3;
        }
        // A restart lambda is registered only when endRestartGroup returns a scope, and it
        // captures the caller's original $changed rather than $changed2.
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((obj, obj2) -> AddEnvironmentContentKt.restartAddEnvironmentContent(state, onAction, $changed, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    // Re-runs the composable when its restart scope is recomposed.
    public static final Unit restartAddEnvironmentContent(ScreenViewModel.State $state, Function1 $onAction, int $changed, Composer $composer, int i) {
        // ORing in the low bit sets the flag that the skip test at the top checks, so a restarted
        // call runs its body even when both arguments are unchanged.
        addEnvironmentContent($state, $onAction, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
