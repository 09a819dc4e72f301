/*
 * Composable that draws Toolbar with fixed sample inputs: PlatformType.LIVE, CashType.MARGIN and a
 * HistoryPeriod whose start and end are both today's date. ToolbarComposables wraps the singleton
 * as toolbarPreview under key 807655622, which matches the trace key here.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.history.view.common.ToolbarKt;
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType;
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType;
import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarPreviewLambda implements Function2 {
    public static final ToolbarPreviewLambda INSTANCE = new ToolbarPreviewLambda();

    public final void render(Composer composer, int changed) {
        // Skips when changed&3 equals 2 and the composer may skip, as in the icon lambdas.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(807655622, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.common.ComposableSingletons$ToolbarKt.lambda-4.<anonymous> (Toolbar.kt:184)");
        }
        PlatformType platformType = PlatformType.LIVE;
        CashType cashType = CashType.MARGIN;
        // now() is called twice, and each call reads the system clock in the default time zone;
        // the two dates differ only if midnight passes between the calls.
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        LocalDate now2 = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now2, "now(...)");
        ToolbarKt.Toolbar(platformType, cashType, null, new HistoryPeriod(now, now2), false, true, Boolean.TRUE, null, null, null, composer, 1769526, 916);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the second argument to Number to get the changed flags, and returns Unit.INSTANCE.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
