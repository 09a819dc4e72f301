/*
 * Shows an empty-content state by handing its title, button label and action to
 * AuroraContentError, passing null for the two parameters in between. It follows Compose's
 * restartable-group protocol: it works out per-parameter change bits, skips the body when nothing
 * changed, and registers itself to re-run with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuroraContentEmptyKt {
    public static final void AuroraContentEmpty(final CharSequence title, final String buttonText, final Function0 onAction, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer startRestartGroup = composer.startRestartGroup(2093126156);
        // Each parameter owns a group of bits in changed; when the caller left a group unset, the
        // composer is asked and 4 (changed) or 2 (unchanged) is stored, shifted into that
        // parameter's group as 32/16 and 256/128.
        if ((changed & 6) == 0) {
            if (!startRestartGroup.changedInstance(title)) {
                dirty = 2;
            } else {
                dirty = 4;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(buttonText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onAction) ? 256 : 128;
        }
        if (!((dirty & 147) != 146 || !startRestartGroup.getSkipping())) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2093126156, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentEmpty (AuroraContentEmpty.kt:13)");
            }
            // Flags are remapped to the callee's parameter order: title bits stay, 48 marks the
            // second argument static, buttonText bits move from 48 to 3072 and onAction bits from
            // 384 to 24576 (shift by 6), and the final 4 selects the callee's default for its
            // third parameter.
            AuroraContentErrorKt.AuroraContentError(title, null, null, buttonText, onAction, startRestartGroup, (dirty & 14) | 48 | ((dirty << 6) & 7168) | ((dirty << 6) & 57344), 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition reuses the changed flags this call received.
            endRestartGroup.updateScope((restartComposer, ignoredFlags) -> {
                AuroraContentEmptyKt.AuroraContentEmpty(title, buttonText, onAction, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
