/*
 * Draws the add-environment screen with a fixed ServerAddViewModel.State.Data and a callback that
 * discards every input. It is wrapped as lambda2 in AddEnvironmentContentSingletons. It builds the
 * data, remembers one callback in the composition, then calls addEnvironmentContent with both.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/* compiled from: AddEnvironmentContent.kt */
public final class AddEnvironmentLambda2 implements Function2 {
    public static final AddEnvironmentLambda2 INSTANCE = new AddEnvironmentLambda2();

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
            ComposerKt.traceEventStart(-1202987626, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ComposableSingletons$AddEnvironmentContentKt.lambda-2.<anonymous> (AddEnvironmentContent.kt:34)");
        }
        // The data and state objects are built anew on every run, so whether addEnvironmentContent
        // skips depends on how State compares by equality, not on identity.
        ServerAddViewModel.Data it = new ServerAddViewModel.Data(null, false, null, 7, null);
        ScreenViewModel.State fakeState = new ScreenViewModel.State.Data(it);
        // The replace group stores the callback on the first run and returns that same stored
        // instance on later runs, so every call receives one unchanging onAction.
        $composer.startReplaceGroup(-1572552156);
        Object it2 = $composer.rememberedValue();
        if (it2 == Composer.Companion.getEmpty()) {
            it2 = (Function1) obj -> AddEnvironmentLambda2.ignoreAction((ServerAddViewModel.Input) obj);
            $composer.updateRememberedValue(it2);
        }
        $composer.endReplaceGroup();
        // Passing 48 fills the onAction bits, so addEnvironmentContent skips its identity check on
        // the callback and compares only state. Either 2 or 4, ORed with 48 and masked with 19,
        // gives 18 when state is equal and 16 when it changed.
        AddEnvironmentContentKt.addEnvironmentContent(fakeState, (Function1) it2, $composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Accepts any input and does nothing with it; a null argument fails the not-null check and
     * throws.
     */
    public static final Unit ignoreAction(ServerAddViewModel.Input it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
