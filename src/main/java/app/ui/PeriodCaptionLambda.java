/*
 * Composable content for an AnimatedContent caption. It formats the given HistoryPeriod with
 * HistoryPeriodFormat and draws it as Text in the theme typography's caption style and the
 * periodCaption color; it draws nothing when the period is null. ToolbarComposables wraps the
 * singleton as periodCaption under key 153921624, the same key passed to traceEventStart here.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodCaptionLambda implements ComposableContent2 {
    public static final PeriodCaptionLambda INSTANCE = new PeriodCaptionLambda();

    public final void render(AnimatedContentScope AnimatedContent, HistoryPeriod period, Composer composer, int changed) {
        // Unlike the other toolbar lambdas, this one has no skip check, so the body runs on every
        // call; it only verifies that the AnimatedContent receiver is non-null.
        Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(153921624, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.common.ComposableSingletons$ToolbarKt.lambda-1.<anonymous> (Toolbar.kt:132)");
        }
        if (period != null) {
            String text = HistoryPeriodFormat.format(period);
            TextStyle caption = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getCaption();
            TextKt.Text__4IGK_g(text, null, ColorResources_androidKt.colorResource(R.color.periodCaption, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65530);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A null second argument casts to HistoryPeriod without error and reaches the null branch
        // in render.
        render((AnimatedContentScope) obj, (HistoryPeriod) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
