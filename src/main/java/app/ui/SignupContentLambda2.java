/*
 * Provides a singleton Compose content lambda that draws the error content for an error state,
 * with composition tracing when tracing is active.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SignupContentLambda2 implements Function3 {

    public static final SignupContentLambda2 INSTANCE = new SignupContentLambda2();

    public final void content(ScreenViewModel.State.Error it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        // There is no skip check, so the error view is drawn on every call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-452456305, i, -1, "com.fenvetro.aurora.mobile.android.presentation.signup.ComposableSingletons$SignupContentKt.lambda-2.<anonymous> (SignupContent.kt:21)");
        }
        // i & 14 keeps bits 1 to 3, the change bits of the first argument, and forwards them as
        // the error view's change flags for the error it receives.
        AuroraContentErrorKt.AuroraContentError(it, null, null, composer, i & 14, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts the three boxed arguments before drawing.
        content((ScreenViewModel.State.Error) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
