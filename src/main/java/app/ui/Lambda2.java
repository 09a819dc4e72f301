/*
 * Holds the composable body used for an error state. It requires a non-null error and otherwise
 * only brackets an empty trace section, so nothing is drawn.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class Lambda2 implements Function3 {
    public static final Lambda2 INSTANCE = new Lambda2();

    public final void invoke(ScreenViewModel.State.Error error, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(error, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1832889464, i, -1, "com.example.app.mobile.android.presentation.views.ComposableSingletons$StateCrossfadeKt.lambda-2.<anonymous> (StateCrossfade.kt:15)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic Function3 entry point: casts the arguments, unboxes the int flags and returns
        // Unit. Unlike Lambda1, this body has no skip check.
        invoke((ScreenViewModel.State.Error) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
