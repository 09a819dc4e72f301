/*
 * Draws the select-environment screen from a fixed ServerSelectViewModel.Data with a one-element
 * set, wrapped in State.Data, and a callback that ignores every action. The callback is remembered
 * in the composition, and both are then passed to selectEnvironmentContent.
 * SelectEnvironmentContentSingletons wraps this lambda as lambda2.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.CollectionsUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/* compiled from: SelectEnvironmentContent.kt */
public final class SelectEnvironmentLambda2 implements Function2 {
    public static final SelectEnvironmentLambda2 INSTANCE = new SelectEnvironmentLambda2();

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2075399514, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ComposableSingletons$SelectEnvironmentContentKt.lambda-2.<anonymous> (SelectEnvironmentContent.kt:34)");
        }
        // A new Data and State are built on every run, so a skip inside selectEnvironmentContent
        // relies on State equality rather than object identity.
        ServerSelectViewModel.Data it = new ServerSelectViewModel.Data(111, CollectionsUtil.setOf("1"), "1");
        ScreenViewModel.State fakeState = new ScreenViewModel.State.Data(it);
        // The remembered slot holds the callback after the first run, so each later run passes the
        // identical instance instead of creating a new lambda.
        $composer.startReplaceGroup(1557757942);
        Object it2 = $composer.rememberedValue();
        if (it2 == Composer.Companion.getEmpty()) {
            it2 = (Function1) obj -> SelectEnvironmentLambda2.ignoreAction((ServerSelectViewModel.Action) obj);
            $composer.updateRememberedValue(it2);
        }
        $composer.endReplaceGroup();
        // The value 48 fills both onAction bits, so selectEnvironmentContent does not check the
        // callback and decides on state alone. (2 or 4) | 48, masked with 19, gives 18 for an
        // equal state and 16 for a changed one.
        SelectEnvironmentContentKt.selectEnvironmentContent(fakeState, (Function1) it2, $composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Discards the action it receives; only a null argument has an effect, failing the not-null
     * check with an exception.
     */
    public static final Unit ignoreAction(ServerSelectViewModel.Action it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
