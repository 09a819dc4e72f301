/*
 * Holds the body of a composable lambda that renders nothing. When Compose allows, it skips;
 * otherwise it only opens and closes a trace section while composition tracing is active.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Lambda1 implements Function2 {
    public static final Lambda1 INSTANCE = new Lambda1();

    public final void invoke(Composer composer, int i) {
        // When the low two bits of the changed flags equal 2 and the composer is skipping, the
        // group is skipped rather than run.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1670697370, i, -1, "com.example.app.mobile.android.presentation.views.ComposableSingletons$StateCrossfadeKt.lambda-1.<anonymous> (StateCrossfade.kt:14)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Generic Function2 entry point: casts the composer, unboxes the int flags and returns
        // Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
