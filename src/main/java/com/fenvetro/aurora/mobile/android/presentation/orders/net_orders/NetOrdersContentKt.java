/*
 * Chooses what the net orders screen shows from a ScreenViewModel.State. ScreenStateContent
 * receives a shared loading slot and two remembered lambdas: one draws an error with retry, the
 * other draws loaded data. Loaded data with an empty orders list becomes an empty-state view;
 * otherwise the list is drawn with the expandable list state. All user actions go through the one
 * actionConsumer: retry sends Input.Retry, the empty view sends Input.EmptyStateAction, and the
 * list receives the consumer directly.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.ContentEmptyKt;
import app.ui.ContentErrorKt;
import app.ui.ExpandableListState;
import app.ui.ExpandableStateKt;
import app.ui.NetOrdersContentSingletons;
import app.ui.ScreenStateContentKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.R;

public abstract class NetOrdersContentKt {
    /**
     * i2 marks defaulted parameters: bit 2 for listState and bit 3 for actionConsumer. i holds
     * 3-bit change slots for state, listState and actionConsumer in that order.
     */
    public static final void NetOrdersContent(final ScreenViewModel.State state, ExpandableListState listState, final Function1 actionConsumer, Composer composer, final int i, final int i2) {
        int i3;
        final ExpandableListState currentListState;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(actionConsumer, "onAction");
        Composer startRestartGroup = composer.startRestartGroup(-1457293399);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else {
            // state is compared with changed (equality), while listState and actionConsumer below
            // use instance identity.
            i3 = (i & 6) == 0 ? (startRestartGroup.changed(state) ? 4 : 2) | i : i;
        }
        // A defaulted listState is first reported as unchanged (16). Its slot is cleared again
        // once the default is resolved.
        if ((i & 48) == 0) {
            if ((i2 & 2) == 0 && startRestartGroup.changedInstance(listState)) {
                i3 |= 32;
            } else {
                i3 |= 16;
            }
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= startRestartGroup.changedInstance(actionConsumer) ? 256 : 128;
        }
        // 147 = 128 | 16 | 2 | 1. A value of 146 means all three slots are unchanged and the force
        // bit is off, so the body is skipped.
        if ((i3 & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved inside this bracket, so a replay can skip the bracket and keep
            // the values it was given.
            startRestartGroup.startDefaults();
            // Bit 1 of i marks a restart replay. Unless the defaults are invalid, the replay skips
            // the bracket and keeps the passed listState, which was already resolved on the first
            // pass.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if ((i2 & 2) != 0) {
                    listState = ExpandableStateKt.rememberExpandableListState(startRestartGroup, 0);
                    // -113 is ~112 and clears bits 4-6. This drops listState's slot, because the
                    // remembered instance is not what the caller passed.
                    i3 &= -113;
                }
                currentListState = listState;
            } else {
                startRestartGroup.skipToGroupEnd();
                currentListState = listState;
                if ((i2 & 2) != 0) {
                    i3 &= -113;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1457293399, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersContent (NetOrdersContent.kt:26)");
            }
            // i3 & 14 forwards state's slot. 28032 = 384 + 3072 + 24576, which marks the loading,
            // error and data slots static (6 each), so ScreenStateContent compares only state. The
            // trailing 2 leaves its modifier at default.
            ScreenStateContentKt.ScreenStateContent(state, null, NetOrdersContentSingletons.INSTANCE.getLoadingContent(), ComposableLambdaKt.rememberComposableLambda(-527212000, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return errorContent(actionConsumer, (ScreenViewModel.State.Error) obj, (Composer) obj2, ((Number) obj3).intValue());
                }
            }, startRestartGroup, 54), ComposableLambdaKt.rememberComposableLambda(-1797566665, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return dataContent(currentListState, actionConsumer, (NetOrdersViewModel.Data) obj, (Composer) obj2, ((Number) obj3).intValue());
                }
            }, startRestartGroup, 54), startRestartGroup, (i3 & 14) | 28032, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart captures the resolved listState. A replay therefore passes the remembered
        // instance back in and, with bit 1 set, does not call rememberExpandableListState again.
        final ExpandableListState restartListState = listState;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments when the scope is invalidated.
            endRestartGroup.updateScope((composer2, changed) -> NetOrdersContentRestart(state, restartListState, actionConsumer, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    public static final Unit NetOrdersContentRestart(ScreenViewModel.State state, ExpandableListState listState, Function1 actionConsumer, int i, int i2, Composer composer, int i3) {
        // i | 1 sets the force bit, so the replay runs the body and skips the defaults bracket.
        NetOrdersContent(state, listState, actionConsumer, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Builds the error view. The retry callback is remembered and rebuilt only when actionConsumer
     * changes, so ContentError receives the same lambda across passes.
     */
    private static final Unit errorContent(final Function1 actionConsumer, ScreenViewModel.State.Error error, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(error, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-527212000, i, -1, "com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersContent.<anonymous> (NetOrdersContent.kt:30)");
        }
        composer.startReplaceGroup(-1744627240);
        boolean changed = composer.changed(actionConsumer);
        Object rememberedValue = composer.rememberedValue();
        // Composer.Companion.getEmpty() marks a slot that has nothing stored yet, which is the
        // case on the first pass.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new Function0() {
                @Override
                public final Object invoke() {
                    return onRetryClick(actionConsumer);
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onRetry = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // i & 14 forwards the error's change slot. The trailing 2 leaves ContentError's modifier
        // at default.
        ContentErrorKt.ContentError(error, null, onRetry, composer, i & 14, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onRetryClick(Function1 actionConsumer) {
        // Only sends the singleton Retry input; nothing here reloads data directly.
        actionConsumer.invoke(NetOrdersViewModel.Input.Retry.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit dataContent(ExpandableListState listState, final Function1 actionConsumer, NetOrdersViewModel.Data data, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(data, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1797566665, i, -1, "com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersContent.<anonymous> (NetOrdersContent.kt:32)");
        }
        // An empty orders list never reaches ContentData. The user sees the empty title, message
        // and a clickable action instead.
        if (data.getOrders().isEmpty()) {
            // Each branch has its own replace group, so the remembered click lambda of the empty
            // branch does not collide with ContentData's slots when the list switches between
            // empty and non-empty.
            composer.startReplaceGroup(1751231098);
            String stringResource = StringResources_androidKt.stringResource(R.string.netOrdersEmptyTitle, composer, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.netOrdersEmptyMessage, composer, 0);
            composer.startReplaceGroup(-1744615809);
            boolean changed = composer.changed(actionConsumer);
            Object rememberedValue = composer.rememberedValue();
            // As in the error branch, the click lambda is rebuilt only when actionConsumer changes
            // or on the first pass.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return onEmptyStateClick(actionConsumer);
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ContentEmptyKt.ContentEmpty(stringResource, stringResource2, onClick, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1751557838);
            // The same listState and actionConsumer are passed on, so list actions reach the
            // consumer that also receives retry and empty-state inputs.
            ContentDataKt.ContentData(data, null, listState, actionConsumer, composer, (i & 14) | 0, 2);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onEmptyStateClick(Function1 actionConsumer) {
        // EmptyStateAction is a singleton, so each empty-state click sends the same instance.
        actionConsumer.invoke(NetOrdersViewModel.Input.EmptyStateAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
