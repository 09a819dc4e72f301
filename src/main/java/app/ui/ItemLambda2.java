/*
 * Holds a second row-scope composable body with no content: it skips when the composer is skipping
 * and the change bits allow it, and otherwise brackets nothing between trace start and end calls.
 * invoke unpacks the boxed arguments into renderContent.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ItemLambda2 implements Function3 {
    public static final ItemLambda2 INSTANCE = new ItemLambda2();

    public final void renderContent(RowScope item, Composer composer, int code) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        // For example, code 48 gives 48 & 17 = 16, so skipping applies; code 49 gives 17, so the
        // body runs.
        if ((code & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1692063231, code, -1, "com.fenvetro.aurora.mobile.android.presentation.settings.ComposableSingletons$ItemKt.lambda-2.<anonymous> (Item.kt:90)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object num) {
        renderContent((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
