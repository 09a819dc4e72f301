package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.accompanist.systemuicontroller.SystemUiControllerKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SystemUiExtKt {
    /**
     * Outside an activity, for example in previews, no real controller can be made. Both groups
     * must stay balanced with their endReplaceGroup calls.
     */
    public static final SystemUiController rememberPreviewSystemUiController(Composer $composer, int $changed) {
        $composer.startReplaceGroup(752150374);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(752150374, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.theme.rememberPreviewCompatibleSystemUiController (SystemUiControllerExt.kt:18)");
        }
        View view = $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        $composer.startReplaceGroup(672852347);
        Context viewContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
        // Outside an activity (e.g. in previews) a no-op controller is used.
        SystemUiController systemUiController = findActivityWindow(viewContext) != null ? SystemUiControllerKt.c($composer, 0) : new NoOpSystemUiController();
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return systemUiController;
    }

    /**
     * Walks the ContextWrapper chain down to the Activity. A non-wrapper context, or a null base
     * context, ends the walk with null.
     */
    public static final Window findActivityWindow(Context context) {
        Context unwrapped = context;
        while (!(unwrapped instanceof Activity)) {
            if (unwrapped instanceof ContextWrapper) {
                unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            } else {
                return null;
            }
        }
        return ((Activity) unwrapped).getWindow();
    }
}
