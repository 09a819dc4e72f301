/*
 * Composable that shows the stop-order form: it resolves a title string and hands the data,
 * content state, modifier and requester to BaseOrderForm. Around that call it follows the Compose
 * restart-group protocol. It builds change bits for each parameter and skips the body when nothing
 * changed. It also supplies defaults for an omitted modifier or requester and registers a restart
 * lambda.
 */
package app.ui;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class StopOrderFormKt
{
    public static final void StopOrderForm(final ModifyCashOrderViewModel.Data data, final CashOrderContentState cashOrderContentState, Modifier modifier, BringIntoViewRequester bringIntoViewRequester, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(cashOrderContentState, "contentState");

        final Composer restartComposer = composer.startRestartGroup(-1152589238);
        // dirty holds per-parameter state in slots masked by 6, 48, 384 and 3072. In each slot the
        // lower bit means unchanged and the next bit means changed, so a changed data instance
        // adds 4 and an unchanged one adds 2. A defaulted parameter sets both bits.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartComposer.changedInstance(data) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(cashOrderContentState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // An omitted requester is marked unchanged (1024), even though a remembered default
            // replaces it below.
            if ((defaults & 8) == 0 && restartComposer.changedInstance(bringIntoViewRequester)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        // 1171 is 1|2|16|128|1024. Skipping needs bit 1 clear, every slot reading unchanged
        // (2+16+128+1024 = 1170) and the composer allowing it.
        if ((dirty & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        }
        else {
            restartComposer.startDefaults();
            // Defaults are computed when bit 1 of changed is clear or the composer has invalidated
            // them. Otherwise the stored defaults group is skipped.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaults & 4) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    // Remembering keeps one BringIntoViewRequester instance across recompositions
                    // instead of creating a new one each time.
                    restartComposer.startReplaceGroup(1259149280);
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = BringIntoViewRequesterKt.BringIntoViewRequester();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    bringIntoViewRequester = (BringIntoViewRequester) remembered;
                    restartComposer.endReplaceGroup();
                    // -7169 is ~7168, which clears the requester's slot bits 1024, 2048 and 4096.
                    dirty &= -7169;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1152589238, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view.StopOrderForm (StopOrderForm.kt:23)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.stopOrderTitle, restartComposer, 0);
            // (dirty >> 3) & 14 moves contentState into BaseOrderForm's first slot, and (dirty <<
            // 21) & 1879048192 moves modifier into its tenth. (dirty >> 3) & 896 moves the
            // requester into the third slot of the second flag word. 12582960 sets the lower two
            // bits for both literal true arguments, and 1024 marks the null eleventh argument as
            // defaulted.
            BaseOrderFormKt.BaseOrderForm(cashOrderContentState, true, data.getPrimaryCurrency(), data.getSpendAvailable(), data.getSecondaryCurrency(), data.getReceiveAvailable(), data.getOrderEntryMetrics(), true, data.getExpiration(), modifier, null, stringResource, bringIntoViewRequester, data.getExpireAt(), restartComposer, ((dirty << 21) & 1879048192) | 12582960 | ((dirty >> 3) & 14), (dirty >> 3) & 896, 1024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Final copies are needed because both locals may have been reassigned with defaults,
            // and a lambda only captures effectively final locals.
            final Modifier modifier2 = modifier;
            final BringIntoViewRequester bringIntoViewRequester2 = bringIntoViewRequester;
            scope.updateScope((composer2, changed2) -> restartStopOrderForm(data, cashOrderContentState, modifier2, bringIntoViewRequester2, changed, defaults, composer2, changed2));
        }
    }

    // Re-runs the form with the original arguments when its recompose scope is invalidated.
    public static final Unit restartStopOrderForm(ModifyCashOrderViewModel.Data data, CashOrderContentState cashOrderContentState, Modifier modifier, BringIntoViewRequester bringIntoViewRequester, int changed, int defaults, Composer composer, int ignoredChanged) {
        // changed | 1 sets bit 1, which both the skip test and the defaults check read.
        StopOrderForm(data, cashOrderContentState, modifier, bringIntoViewRequester, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
