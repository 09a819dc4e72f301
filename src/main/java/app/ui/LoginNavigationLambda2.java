/*
 * Provides a singleton Compose content lambda that draws the login screen preview and is wrapped
 * in composition tracing when tracing is active.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoginNavigationLambda2 implements Function2 {
    public static final LoginNavigationLambda2 INSTANCE = new LoginNavigationLambda2();

    public final void content(Composer composer, int i) {
        // A value of 2 in the low two bits means the inputs are unchanged, so if the composer also
        // allows skipping, the whole group is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This key equals the one LoginNavigationLambdas registers this lambda with.
                ComposerKt.traceEventStart(-1365975954, i, -1, "com.fenvetro.aurora.mobile.android.navigation.graphs.ComposableSingletons$LoginNavigationKt.lambda-2.<anonymous> (LoginNavigation.kt:256)");
            }
            LoginScreenPreview.Preview(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the Function2 arguments and returns Unit on every call.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
