/*
 * Composable body that draws the rounded filter-list icon tinted with the filterIcon color
 * resource. ToolbarComposables wraps its singleton as filterIcon under key -21668708, which
 * matches the trace key here.
 */
package app.ui;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.FilterListKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterIconLambda implements Function2 {
    public static final FilterIconLambda INSTANCE = new FilterIconLambda();

    public final void render(Composer composer, int changed) {
        // Uses the same skip rule as the back icon: when changed&3 equals 2 and the composer may
        // skip, drawing is skipped; e.g. changed=2 skips.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-21668708, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.common.ComposableSingletons$ToolbarKt.lambda-3.<anonymous> (Toolbar.kt:154)");
        }
        // colorResource resolves the tint inside composition, whereas the back icon passes 0L as
        // its tint.
        IconKt.Icon_ww6aTOc(FilterListKt.getFilterList(RoundedIcons.from(Icons.INSTANCE)), null, null, ColorResources_androidKt.colorResource(R.color.filterIcon, composer, 0), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
