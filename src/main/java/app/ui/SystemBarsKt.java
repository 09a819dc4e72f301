/*
 * Composable that colors both the status bar and the navigation bar with one color. It follows
 * Compose's restart-group protocol: it checks whether the color changed, skips when nothing
 * changed and the composer is skipping, and registers itself to run again on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fenvetro.aurora.mobile.android.presentation.theme.NavigationBarKt;
import com.fenvetro.aurora.mobile.android.presentation.theme.StatusBarKt;
import kotlin.Unit;

public abstract class SystemBarsKt {
    public static final void SystemBars(final long j, Composer composer, final int i) {
        final int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(46808002);
        // When the caller gives no changed state for the color, it is found by asking the composer
        // whether the value changed.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(j) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only if the color is known unchanged and the composer allows
        // skipping.
        if ((i2 & 3) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(46808002, i2, -1, "com.fenvetro.aurora.mobile.android.presentation.theme.SystemBars (SystemBars.kt:6)");
            }
            // Only the color parameter's changed bits are passed on to the two child composables.
            int i3 = i2 & 14;
            StatusBarKt.StatusBarWithColor(j, composerStartRestartGroup, i3);
            NavigationBarKt.NavigationBarWithColor(j, composerStartRestartGroup, i3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart scope reruns this function with the same color and flags when this group is
        // recomposed.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((obj, obj2) -> SystemBarsWithChangedFlags(j, i, (Composer) obj, (Integer) obj2));
        }
    }

    public static final Unit SystemBarsWithChangedFlags(long j, int i, Composer composer, int i2) {
        // Setting the lowest bit before updating the flags marks the rerun as forced.
        SystemBars(j, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
