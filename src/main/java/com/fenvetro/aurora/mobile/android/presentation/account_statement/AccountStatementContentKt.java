/*
 * Composable that renders the account statement screen from a ScreenViewModel.State through
 * ScreenStateContent, which chooses between a shared loading slot, an error slot and a data slot.
 * The error slot shows AuroraContentError with a retry callback that sends Action.RetryClicked to
 * onAction, and the data slot passes AccountStatementViewModel.Data and onAction to ContentData.
 * Change bits for state and onAction decide whether the call is skipped, and the restart scope set
 * at the end lets Compose run it again with the same arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenvetro.aurora.mobile.android.presentation.account_statement.view.ContentDataKt;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.AccountStatementSingletons;
import app.ui.AuroraContentErrorKt;
import app.ui.ScreenStateContentKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class AccountStatementContentKt {
    public static final void AccountStatementContent(final ScreenViewModel.State state, final Function1 onAction, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer $composer2 = composer.startRestartGroup(1370482835);
        int $dirty;
        // When the caller left state's bits (mask 6) unset, the composer compares state and
        // records 4 for changed or 2 for unchanged; onAction gets 32 or 16 in mask 48, compared by
        // identity through changedInstance.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onAction) ? 32 : 16;
        }
        // Skip when neither state nor onAction changed
        if (($dirty & 19) == 18 && $composer2.getSkipping()) {
            // Mask 19 also covers bit 0, so flags with bit 0 set are never skipped, even when both
            // arguments report unchanged.
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1370482835, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementContent (AccountStatementContent.kt:24)");
            }
            // 28032 puts 6 in the three-bit slots of the loading, error and data arguments,
            // ($dirty & 14) forwards state's bits, and the trailing 2 marks the null modifier as
            // defaulted.
            ScreenStateContentKt.ScreenStateContent(state, null, AccountStatementSingletons.INSTANCE.loadingContent(), ComposableLambdaKt.rememberComposableLambda(-1407010742, true, new Function3() {
                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    renderError((ScreenViewModel.State.Error) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderError(ScreenViewModel.State.Error error, Composer $composer3, int i3) {
                    Intrinsics.checkNotNullParameter(error, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1407010742, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementContent.<anonymous> (AccountStatementContent.kt:28)");
                    }
                    $composer3.startReplaceGroup(1818381109);
                    // The retry callback is rebuilt only when onAction changed or nothing is
                    // stored yet, so AuroraContentError keeps getting the same Function0 while
                    // onAction stays the same and never gets one that calls an old onAction.
                    Function1 actionConsumer2 = onAction;
                    boolean invalid$iv = $composer3.changed(onAction);
                    Object it2 = $composer3.rememberedValue();
                    if (invalid$iv || it2 == Composer.Companion.getEmpty()) {
                        it2 = (Function0) () -> AccountStatementContent$lambda$1$lambda$0(actionConsumer2);
                        $composer3.updateRememberedValue(it2);
                    }
                    Function0 callback$iv = (Function0) it2;
                    $composer3.endReplaceGroup();
                    // i3 & 14 forwards only the error argument's change bits; the final 2 marks
                    // the omitted modifier as defaulted.
                    AuroraContentErrorKt.AuroraContentError(error, null, callback$iv, $composer3, i3 & 14, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public static final Unit AccountStatementContent$lambda$1$lambda$0(Function1 $onAction) {
                    $onAction.invoke(AccountStatementViewModel.Action.RetryClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), ComposableLambdaKt.rememberComposableLambda(-70516063, true, new Function3() {
                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    renderData((AccountStatementViewModel.Data) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderData(AccountStatementViewModel.Data data, Composer $composer3, int i3) {
                    Intrinsics.checkNotNullParameter(data, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-70516063, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementContent.<anonymous> (AccountStatementContent.kt:30)");
                    }
                    // Passes onAction straight through, so actions from the data view reach the
                    // same consumer as the retry action.
                    ContentDataKt.ContentData(data, null, onAction, $composer3, i3 & 14, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, $composer2, 54), $composer2, ($dirty & 14) | 28032, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A returned scope gets a lambda that re-enters AccountStatementContent with the captured
        // state, onAction and $changed.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((obj, obj2) -> AccountStatementContent$lambda$2(state, onAction, $changed, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Sets bit 0 in $changed before updateChangedFlags processes it; the skip test above requires
     * bit 0 to be clear.
     */
    public static final Unit AccountStatementContent$lambda$2(ScreenViewModel.State $state, Function1 $onAction, int $changed, Composer composer, int i) {
        AccountStatementContent($state, $onAction, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
