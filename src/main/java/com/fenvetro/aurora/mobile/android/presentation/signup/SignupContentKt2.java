/*
 * Renders the signup screen through ScreenScaffold.show, giving it the state, two fixed lambdas
 * from SignupLambdas and a remembered content lambda that draws SignupContentKt.ContentData with
 * the data it receives and the enclosing onAction. It records whether state and onAction changed,
 * skips its body when neither did and the composer allows skipping, and otherwise emits the
 * scaffold. SignupContentRestart lets the runtime re-enter it with the original arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.signup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import common.ScreenScaffold;
import common.SignupLambdas;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public abstract class SignupContentKt2 {
    public static final void SignupContent(ScreenViewModel.State state, Function1 onAction, Composer composer, int flags) {
        int changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer restartComposer = composer.startRestartGroup(-977140378);
        // The state bits are computed only when the caller left them zero: 4 means changed and 2
        // means unchanged; bits already set by the caller are kept as given.
        if ((flags & 6) == 0) {
            changed = (restartComposer.changed(state) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 48) == 0) {
            changed |= restartComposer.changedInstance(onAction) ? 32 : 16;
        }
        // Mask 19 keeps the unchanged bits of both parameters (2 and 16) plus the value 1, so it
        // equals 18 only when both compared unchanged and 1 is clear; for example 2|16 gives 18
        // and the group may be skipped, while 4|16 gives 16 and the body runs.
        if (((changed & 19) != 18) || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-977140378, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.signup.SignupContent (SignupContent.kt:18)");
            }
            ScreenScaffold.show(state, null, SignupLambdas.INSTANCE.getSignupContentLambda1(), SignupLambdas.INSTANCE.getSignupContentLambda2(), ComposableLambdaKt.rememberComposableLambda(1554281752, true, new Function3() {
                public final void invokeContent(SignupViewModel.Data data, Composer composer, int changedFlags) {
                    int contentChanged;
                    Intrinsics.checkNotNullParameter(data, "it");
                    if ((changedFlags & 6) == 0) {
                        contentChanged = changedFlags | (composer.changed(data) ? 4 : 2);
                    } else {
                        contentChanged = changedFlags;
                    }
                    if (((contentChanged & 19) != 18) || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1554281752, contentChanged, -1, "com.fenvetro.aurora.mobile.android.presentation.signup.SignupContent.<anonymous> (SignupContent.kt:23)");
                        }
                        // Only data's own bits (mask 14) are forwarded, and onAction comes from
                        // the enclosing call, not from the lambda's arguments.
                        SignupContentKt.ContentData(data, null, onAction, composer, contentChanged & 14, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object data, Object composer, Object changedFlags) {
                    invokeContent((SignupViewModel.Data) data, (Composer) composer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, (changed & 14) | 28032, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup runs on both the skipped and the executed path to close the group opened
        // by startRestartGroup; a non-null scope gets a lambda that re-runs SignupContent with the
        // same state, onAction and flags.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> SignupContentRestart(state, onAction, flags, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final Unit SignupContentRestart(ScreenViewModel.State state, Function1 actionConsumer, int flags, Composer composer, int changed) {
        // The rerun starts from the caller's original flags with the value 1 added, normalised by
        // updateChangedFlags, not from the bits computed in the earlier pass.
        SignupContent(state, actionConsumer, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
