/*
 * Provides a singleton Compose content lambda that draws a fullscreen progress indicator, with
 * composition tracing when tracing is active.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SignupContentLambda1 implements Function2 {

    public static final SignupContentLambda1 INSTANCE = new SignupContentLambda1();

    public final void content(Composer composer, int i) {
        // A value of 2 in the low two bits means the inputs are unchanged, so with skipping
        // allowed the method returns before drawing.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key equals the one SignupContentLambdas registers this lambda with.
            ComposerKt.traceEventStart(951973792, i, -1, "com.fenvetro.aurora.mobile.android.presentation.signup.ComposableSingletons$SignupContentKt.lambda-1.<anonymous> (SignupContent.kt:22)");
        }
        FullscreenProgressKt.FullscreenProgress(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the Function2 arguments and returns Unit on every call.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
