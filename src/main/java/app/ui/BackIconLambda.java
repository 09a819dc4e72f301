/*
 * Composable body that draws the rounded back-arrow icon with a null content description.
 * ToolbarComposables wraps its singleton as backIcon under key 929321039, the same key passed to
 * traceEventStart.
 */
package app.ui;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    public final void render(Composer composer, int changed) {
        // Drawing is skipped when the low two bits of changed equal 2 and the composer allows
        // skipping; e.g. changed=6 gives 6&3=2, so nothing is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(929321039, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.common.ComposableSingletons$ToolbarKt.lambda-2.<anonymous> (Toolbar.kt:145)");
        }
        IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(RoundedIcons.from(Icons.INSTANCE)), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number, because invoke receives the changed flags boxed as
        // an Object.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
