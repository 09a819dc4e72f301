/*
 * Composable body, kept as a singleton, that shows a full-screen progress indicator; invoke
 * unpacks the composer and the change flags and calls render.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasscodeChangeLambda implements Function2 {
    public static final PasscodeChangeLambda INSTANCE = new PasscodeChangeLambda();

    public final void render(Composer it, int $changed) {
        // Runs the body unless the low two bits of $changed equal 2 and the composer reports it
        // may skip; in that case skipToGroupEnd skips the whole group.
        if (($changed & 3) != 2 || !it.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(589555516, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.passcode_change.ComposableSingletons$PasscodeChangeContentKt.lambda-1.<anonymous> (PasscodeChangeContent.kt:47)");
            }
            FullscreenProgressKt.FullscreenProgress(null, it, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        it.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
