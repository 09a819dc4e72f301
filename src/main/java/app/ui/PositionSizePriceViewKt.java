/*
 * Composable that shows a position's size and price as one line of text, size • @ price, with each
 * number rounded toward zero and formatted, or a placeholder string when it is missing. The
 * Compose runtime passes change bits and default bits. It folds these into dirty, skips the body
 * when nothing changed, fills an omitted modifier, color and style from the app theme, and
 * registers updatePositionSizePriceView so a recomposition can rerun it with the resolved
 * arguments.
 */
package app.ui;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public abstract class PositionSizePriceViewKt {
    public static final void PositionSizePriceView(final DecimalValue decimalValue, final DecimalValue decimalValue2, Modifier modifier, long color, TextStyle textStyle, Composer composer, final int changed, final int defaultFlags) {
        int dirty;
        int colorBits;
        int modifierBits;
        int valueBits;
        Composer composerStartRestartGroup = composer.startRestartGroup(1210830663);
        // Starts as the changed code for the second decimal and drops to 16 below when that value
        // is unchanged.
        int value2Bits = 32;
        // Compose change flags: each parameter owns a group of bits in "dirty"
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            if (composerStartRestartGroup.changedInstance(decimalValue)) {
                valueBits = 4;
            } else {
                valueBits = 2;
            }
            dirty = changed | valueBits;
        } else {
            dirty = changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            if (!composerStartRestartGroup.changedInstance(decimalValue2)) {
                value2Bits = 16;
            }
            dirty |= value2Bits;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            if (composerStartRestartGroup.changed(modifier)) {
                modifierBits = 256;
            } else {
                modifierBits = 128;
            }
            dirty |= modifierBits;
        }
        if ((changed & 3072) == 0) {
            // A defaulted color or text style is recorded as unchanged (1024 here, 8192 below),
            // since its value is computed from the theme further on.
            if (((defaultFlags & 8) != 0 || !composerStartRestartGroup.changed(color)) ? false : true) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        if ((changed & 24576) == 0) {
            if ((defaultFlags & 16) == 0 && composerStartRestartGroup.changed(textStyle)) {
                dirty |= 16384;
            } else {
                dirty |= 8192;
            }
        }
        // 9363 is the low bit of every slot plus bit 0 (1+2+16+128+1024+8192). A result of 9362
        // means every slot is unchanged or static and the call is not a restart, and only then,
        // with the composer skipping, is the body skipped.
        if ((dirty & 9363) != 9362 || !composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.startDefaults();
            // On a restart (bit 0 set) with valid defaults, the defaults block is skipped and the
            // values captured by the restart lambda are used as they are.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    // -7169 clears color's bits (1024+2048+4096), and -57345 clears textStyle's
                    // bits (8192+16384+32768), so Text treats the defaulted values as uncertain
                    // and compares them itself.
                    dirty &= -7169;
                }
                if ((defaultFlags & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                if ((defaultFlags & 4) != 0) {
                    // Defaults are read from the AppTheme2 theme in the current composition.
                    modifier = Modifier.Companion;
                }
                if ((defaultFlags & 8) != 0) {
                    color = AppTheme2.Theme.colors(composerStartRestartGroup, AppTheme2.LocalAppTheme).getTextColors().getDefault();
                    dirty &= -7169;
                }
                if ((defaultFlags & 16) != 0) {
                    textStyle = AppTheme2.Theme.typography(composerStartRestartGroup, AppTheme2.LocalAppTheme).getBody().getRegular();
                    dirty &= -57345;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1210830663, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.position_summary.view.position_cell.PositionSizePriceView (PositionSizePriceView.kt:27)");
            }
            String priceText = null;
            // A null value, or a null result from rounding, falls back to the placeholder string.
            DecimalValue boxedDecimal = decimalValue != null ? DecimalOps.roundTowardZero(decimalValue) : null;
            String sizeText = boxedDecimal != null ? DecimalFormatKt.formatWithDefaults$default(boxedDecimal, null, null, 3, null) : null;
            // Each conditional stringResource call gets its own replace group, so the
            // composition's group structure matches whether or not the placeholder is read.
            composerStartRestartGroup.startReplaceGroup(1223881210);
            if (sizeText == null) {
                sizeText = StringResources_androidKt.stringResource(R.string.valuePlaceholder, composerStartRestartGroup, 0);
            }
            composerStartRestartGroup.endReplaceGroup();
            if (decimalValue2 != null) {
                DecimalValue boxedDecimal2 = DecimalOps.roundTowardZero(decimalValue2);
                if (boxedDecimal2 != null) {
                    priceText = DecimalFormatKt.formatWithDefaults$default(boxedDecimal2, null, null, 3, null);
                }
            }
            composerStartRestartGroup.startReplaceGroup(1223883955);
            if (priceText == null) {
                priceText = StringResources_androidKt.stringResource(R.string.valuePlaceholder, composerStartRestartGroup, 0);
            }
            composerStartRestartGroup.endReplaceGroup();
            // Size text 10 and price text 2.5 give 10 • @ 2.5. A missing price puts the
            // placeholder string after the @.
            String str = sizeText + " • @ " + priceText;
            // Shifting right by three moves the modifier and color slots onto Text's modifier and
            // color slots (masks 112 and 896). Shifting left by six moves textStyle's slot into
            // Text's second flag word (mask 3670016).
            int shifted = dirty >> 3;
            TextKt.Text__4IGK_g(str, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composerStartRestartGroup, (shifted & 112) | (shifted & 896), ((dirty << 6) & 3670016) | 3072, 57336);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // Non-null when the body must be able to rerun. The lambda then reruns this function with
        // the resolved modifier, color and style and the original flags.
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier2 = modifier;
            final long color2 = color;
            final TextStyle textStyle2 = textStyle;
            scopeUpdateScopeEndRestartGroup.updateScope((composer2, changed2) -> updatePositionSizePriceView(decimalValue, decimalValue2, modifier2, color2, textStyle2, changed, defaultFlags, (Composer) composer2, (Integer) changed2));
        }
    }

    public static final Unit updatePositionSizePriceView(DecimalValue sizeValue, DecimalValue priceValue, Modifier modifier, long color, TextStyle textStyle, int changed, int defaultFlags, Composer composer, int recomposeChanged) {
        // OR-ing in bit 0 marks the call as a restart, and that bit decides whether the defaults
        // block runs again.
        PositionSizePriceView(sizeValue, priceValue, modifier, color, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
