/*
 * Holds a stateless composable body with a BoxScope receiver, shared through INSTANCE; invoke
 * unboxes the changed flags and delegates to renderContent.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemGridLambda implements Function3 {

    public static final ItemGridLambda INSTANCE = new ItemGridLambda();

    public final void renderContent(BoxScope scope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // When the 17 mask leaves exactly the 16 bit set and the composer permits skipping, the
        // whole group is skipped.
        if ((17 & $changed) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Otherwise the body emits only trace start and end markers, and only while tracing is
            // active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(668781542, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.views.ComposableSingletons$ItemGridKt.lambda-1.<anonymous> (ItemGrid.kt:71)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderContent((BoxScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
