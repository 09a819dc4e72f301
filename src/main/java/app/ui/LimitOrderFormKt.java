/*
 * Renders the limit-order variant of the order-modify form as a Compose composable that forwards
 * to BaseOrderForm. LimitOrderFormContent builds a change bitmask from the caller's flags. It
 * skips its body when the composer allows it and no argument changed. Otherwise it resolves
 * defaults for the modifier and the BringIntoViewRequester and calls BaseOrderForm with fixed
 * limit-order settings and the localized title. On exit it registers a restart lambda that calls
 * back through recomposeLimitOrderForm and LimitOrderForm, so a rerun uses the modifier and
 * requester already resolved.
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
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class LimitOrderFormKt {
    public static Unit recomposeLimitOrderForm(ModifyCashOrderViewModel.Data data, CashOrderContentState cashOrderContentState, Modifier modifier, BringIntoViewRequester bringIntoViewRequester, int i, int i2, Composer composer, int i3) {
        return LimitOrderForm(data, cashOrderContentState, modifier, bringIntoViewRequester, i, i2, composer, i3);
    }

    /**
     * Restart entry: it ORs bit 0 into the caller's flags before updateChangedFlags, and a set bit
     * 0 makes the body reuse its arguments instead of resolving defaults again, unless the
     * composer reports the defaults as invalid.
     */
    public static final Unit LimitOrderForm(ModifyCashOrderViewModel.Data data, CashOrderContentState cashOrderContentState, Modifier modifier, BringIntoViewRequester bringIntoViewRequester, int i, int i2, Composer composer, int i3) {
        LimitOrderFormContent(data, cashOrderContentState, modifier, bringIntoViewRequester, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * i2 is a per-argument mask (1 data, 2 contentState, 4 modifier, 8 requester); for the
     * modifier and the requester, a set bit means the default value is used.
     */
    public static final void LimitOrderFormContent(ModifyCashOrderViewModel.Data data, CashOrderContentState cashOrderContentState, Modifier modifier, BringIntoViewRequester bringIntoViewRequester, Composer composer, int i, int i2) {
        int dirty;
        Object remembered;
        Modifier modifier2;
        BringIntoViewRequester bringIntoViewRequester2;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(cashOrderContentState, "contentState");
        Composer restartComposer = composer.startRestartGroup(-834437408);
        // Each argument owns a slot in dirty: 2/4 for data, 16/32 for contentState, 128/256 for
        // modifier and 1024/2048 for the requester, the lower value meaning unchanged and the
        // higher changed. A slot already set in i is kept, and the composer is asked only when the
        // slot is empty.
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = i | (restartComposer.changedInstance(data) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= (restartComposer.changedInstance(cashOrderContentState) ? 32 : 16);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // A defaulted requester is always marked unchanged (1024) here, because its value
            // comes from the remembered instance below.
            dirty |= ((i2 & 8) == 0 && restartComposer.changedInstance(bringIntoViewRequester)) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the four unchanged bits, and the body is skipped only when the
        // result equals 1170 and the composer is skipping. For example, 2|16|128|1024 with bit 0
        // clear gives 1170.
        if ((dirty & 1171) != 1170 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            if ((i & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if (i4 != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                // A defaulted requester is created once and stored with remember, so every
                // recomposition reuses the same instance.
                if ((i2 & 8) != 0) {
                    restartComposer.startReplaceGroup(-638098575);
                    Object value = restartComposer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        remembered = BringIntoViewRequesterKt.BringIntoViewRequester();
                        restartComposer.updateRememberedValue(remembered);
                    } else {
                        remembered = value;
                    }
                    bringIntoViewRequester2 = (BringIntoViewRequester) remembered;
                    restartComposer.endReplaceGroup();
                    // -7169 clears the requester's slot bits 1024, 2048 and 4096, because the
                    // argument was replaced by the remembered instance.
                    dirty &= -7169;
                } else {
                    bringIntoViewRequester2 = bringIntoViewRequester;
                }
            } else {
                // Defaults were resolved on an earlier pass, so the modifier and requester passed
                // in are reused as they are.
                restartComposer.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    dirty &= -7169;
                }
                bringIntoViewRequester2 = bringIntoViewRequester;
                modifier2 = modifier;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-834437408, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view.LimitOrderForm (LimitOrderForm.kt:23)");
            }
            // The shifts move slots into BaseOrderForm's layout. (dirty >> 3) & 14 carries the
            // contentState bits to its first argument, and (dirty << 21) & 1879048192 moves the
            // modifier bits 7-9 to bits 28-30. (dirty >> 3) & 896 moves the requester bits 10-12
            // to bits 7-9 of the second mask. By the same per-argument scheme as i2, 1024 in the
            // last mask marks the null argument as defaulted.
            BaseOrderFormKt.BaseOrderForm(cashOrderContentState, true, data.getPriceInput(), data.getPrice(), data.getQuantityInput(), data.getQuantity(), data.getMetricsData(), true, data.getExpiration(), modifier2, null, StringResources_androidKt.stringResource(R.string.limit_order_title, restartComposer, 0), bringIntoViewRequester2, data.getExpirationTime(), restartComposer, (dirty >> 3) & 14 | 12582960 | (dirty << 21 & 1879048192), (dirty >> 3) & 896, 1024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            modifier2 = modifier;
            bringIntoViewRequester2 = bringIntoViewRequester;
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        // When the composer returns a scope, the lambda captures the resolved modifier and
        // requester together with the original flags, so a restart goes through LimitOrderForm
        // with bit 0 set.
        if (endRestartGroup != null) {
            Modifier modifierArg = modifier2;
            BringIntoViewRequester bringIntoViewRequesterArg = bringIntoViewRequester2;
            endRestartGroup.updateScope((nextComposer, changed) -> recomposeLimitOrderForm(data, cashOrderContentState, modifierArg, bringIntoViewRequesterArg, i, i2, (Composer) nextComposer, (Integer) changed));
        }
    }
}
