/*
 * Provides a singleton Compose content lambda that takes splash data and draws the login screen
 * preview, with composition tracing when tracing is active.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LoginNavigationLambda3 implements Function3 {
    public static final LoginNavigationLambda3 INSTANCE = new LoginNavigationLambda3();

    public final void content(SplashViewModel.Data it, Composer composer, int i) {
        // The data is checked for null, but the drawn content does not use it: the preview is
        // passed null.
        Intrinsics.checkNotNullParameter(it, "it");
        // The mask 17 keeps the force bit and bit 4, so the group is skipped only when the pattern
        // reads 16 and the composer allows skipping.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-921175578, i, -1, "com.fenvetro.aurora.mobile.android.navigation.graphs.ComposableSingletons$LoginNavigationKt.lambda-3.<anonymous> (LoginNavigation.kt:263)");
            }
            LoginScreenPreview.Preview(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object data, Object composer, Object changed) {
        // Casts the three boxed arguments before drawing.
        content((SplashViewModel.Data) data, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
