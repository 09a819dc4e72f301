/*
 * Composable content that shows FullscreenProgress with its default modifier, and skips itself
 * when the changed flags allow.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrdersContentLambda1 implements Function2 {

    public static final OrdersContentLambda1 INSTANCE = new OrdersContentLambda1();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer allows skipping, the group is
        // skipped and nothing is drawn; for example, i = 2 can skip, while i = 0 or i = 3 always
        // draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1090078736, i, -1, "com.fenvetro.aurora.mobile.android.presentation.orders.orders.ComposableSingletons$OrdersContentKt.lambda-1.<anonymous> (OrdersContent.kt:23)");
        }
        // No modifier given; mask bit 1 selects the default one
        FullscreenProgressKt.FullscreenProgress(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
