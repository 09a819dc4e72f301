/*
 * Composable body that draws ContentLoading with its defaults, skipping the work when the composer
 * reports nothing changed, and bracketing the call with trace events while tracing is active.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.ContentLoadingKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchContentLambda implements Function2 {
    public static final SearchContentLambda INSTANCE = new SearchContentLambda();

    @Override
    public Object invoke(Object composer, Object obj) {
        // Adapts the generic Function2 call by unboxing the change flags from a Number and
        // returning Unit.
        invoke4((Composer) composer, ((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke4(Composer composer, int i) {
        // When the low two bits of the flags equal 2 and the composer allows skipping, the whole
        // group is skipped and nothing is drawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the one used when the lambda is created in
            // SearchContentComposables.
            ComposerKt.traceEventStart(260325003, i, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.ComposableSingletons$SearchContentKt.lambda-1.<anonymous> (SearchContent.kt:25)");
        }
        // Passes null for the first argument with default mask 1, so ContentLoading uses its own
        // default for that parameter.
        ContentLoadingKt.ContentLoading(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
