/*
 * Composable that shows a loading placeholder: one shimmer card with a 400 dp size value, the
 * given modifier and a style from ColorSchemes. It skips drawing when the modifier is unchanged
 * and the composer allows skipping. Afterwards it registers a restart lambda that calls it again
 * with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;

public abstract class ContentLoadingKt3 {
    public static final void ContentLoading(Modifier modifier, Composer composer, int i, int i2) {
        Composer restartComposer = composer.startRestartGroup(-227277817);
        int i3 = i2 & 1;
        int i4 = i;
        // Bit 0 of i2 marks the modifier as omitted; it is then treated as unchanged (i4 |= 6) and
        // replaced by Modifier.Companion_2. Otherwise, when the caller left those bits at zero,
        // the composer decides: 4 if the modifier changed, 2 if not.
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            i4 |= restartComposer.changed(modifier) ? 4 : 2;
        }
        // Example: i=0, i2=0 and an unchanged modifier give i4=2, so (i4 & 3)==2 and a skipping
        // composer jumps to the group end instead of drawing.
        if ((i4 & 3) != 2 || !restartComposer.getSkipping()) {
            if (i3 != 0) {
                modifier = Modifier.Companion_2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-227277817, i4, -1, "com.fenvetro.aurora.mobile.android.presentation.cash_balances.view.ContentLoading (ContentLoading.kt:12)");
            }
            ShimmerStyle ok = ColorSchemes.shimmerStyle(SealedState.Failed.INSTANCE, null, restartComposer, SealedState.Failed.ID, 2);
            ShimmerCardPlaceholders.ShimmerCard(Dp.constructor_impl(400), modifier, ok, restartComposer, (ShimmerStyle.LAYER_COUNT << 6) | 6 | ((i4 << 3) & 112), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            endRestartGroup.updateScope((obj, obj2) -> ContentLoadingKt3.updateContentLoading(modifier2, i, i2, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    public static final Unit updateContentLoading(Modifier modifier, int i, int i2, Composer composer, int i3) {
        // The | 1 sets the lowest changed bit before the call is repeated; i2 is passed on
        // unchanged.
        ContentLoading(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
