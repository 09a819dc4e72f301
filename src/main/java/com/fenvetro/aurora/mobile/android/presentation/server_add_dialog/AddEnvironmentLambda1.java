/*
 * Draws a full-screen progress indicator as a composable lambda that takes no arguments of its
 * own. Its single instance is wrapped as lambda1 in AddEnvironmentContentSingletons, and
 * addEnvironmentContent passes that lambda to screen.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import app.ui.FullscreenProgressKt;
import kotlin.Unit;

/* compiled from: AddEnvironmentContent.kt */
public final class AddEnvironmentLambda1 implements Function2 {
    public static final AddEnvironmentLambda1 INSTANCE = new AddEnvironmentLambda1();

    @Override
    public Object invoke(Object p1, Object p2) {
        // The change flags arrive boxed as a Number and are unboxed here before drawing.
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        // The lambda reads no inputs, so it skips whenever the low two bits equal 2 and the
        // composer is already skipping; any other flag value draws the indicator.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1608009918, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ComposableSingletons$AddEnvironmentContentKt.lambda-1.<anonymous> (AddEnvironmentContent.kt:19)");
        }
        FullscreenProgressKt.FullscreenProgress(null, $composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
