/*
 * Composable that draws a sell button and a buy button side by side, with a spread overlay on top
 * of them. Each price is formatted, or replaced by a placeholder string when it is missing. Each
 * button takes half of the row's width, with a 2 dp gap between them, and SpreadOverlay draws the
 * spread value over the whole box. The restart lambda at the end calls the same function again
 * with the same arguments whenever the composer asks this scope to redraw.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget.BuySellButtonsWidgetLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ButtonsHorizontalSectionKt {
    public static final void ButtonsHorizontalSection(DecimalValue decimalValue, DecimalValue decimalValue2, DecimalValue decimalValue3, Function0 noArgFunction, Function0 noArgFunction2, Modifier modifier, boolean z, Composer composer, int i, int i2) {
        int i3;
        String str;
        String str2;
        Intrinsics.checkNotNullParameter(noArgFunction, "onSellClick");
        Intrinsics.checkNotNullParameter(noArgFunction2, "onBuyClick");
        // i packs the change state of each argument into a 3-bit slot, with argument n starting at
        // bit 3n + 1, and i2 holds one default bit per argument. Each block below fills in its
        // slot: 6 (static) when the argument is defaulted, unchanged when the caller already set
        // it, and otherwise 4 if the composer saw a new instance or 2 if it saw the same one.
        Composer startRestartGroup = composer.startRestartGroup(2001656816);
        int i5 = i2 & 1;
        if (i5 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (startRestartGroup.changedInstance(decimalValue) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i6 = i2 & 2;
        if (i6 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changedInstance(decimalValue2) ? 32 : 16;
        }
        int i7 = i2 & 4;
        if (i7 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= startRestartGroup.changedInstance(decimalValue3) ? 256 : 128;
        }
        int i8 = i2 & 8;
        if (i8 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= startRestartGroup.changedInstance(noArgFunction) ? 2048 : 1024;
        }
        int i9 = i2 & 16;
        if (i9 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= startRestartGroup.changedInstance(noArgFunction2) ? 16384 : 8192;
        }
        int i10 = i2 & 32;
        if (i10 != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            // The modifier and the flag are compared with changed, which tests equality rather
            // than instance identity.
            i3 |= startRestartGroup.changed(modifier) ? 131072 : 65536;
        }
        int i11 = i2 & 64;
        if (i11 != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= startRestartGroup.changed(z) ? 1048576 : 524288;
        }
        // 599186 is the "same" value 2 placed in all seven slots (2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288), and 599187 also covers bit 0. The body is skipped only when every
        // argument is unchanged, bit 0 is clear and the composer allows skipping. The restart
        // lambda sets bit 0, so a forced restart always runs the body.
        if ((599187 & i3) != 599186 || !startRestartGroup.getSkipping()) {
            // Defaults are filled in only when the body runs: a missing modifier becomes
            // Modifier.Companion and the flag becomes false.
            if (i10 != 0) {
                modifier = Modifier.Companion;
            }
            if (i11 != 0) {
                z = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2001656816, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget.ButtonsHorizontalSection (ButtonsHorizontalSection.kt:29)");
            }
            Alignment.Companion companion = Alignment.Companion;
            Alignment topStart = companion.getTopStart();
            // The outer box is aligned top-start, holds the row, and gives the overlay a size to
            // match.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // Each layout node is created on the first composition and reused on later ones; its
            // measure policy, composition locals and modifier are then written into it.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructorImpl = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl_2(constructorImpl, maybeCachedBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.set_impl_2(constructorImpl, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids a node update on every pass.
            if (constructorImpl.getInserting() || !Intrinsics.areEqual(constructorImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                constructorImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructorImpl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl_2(constructorImpl, materializeModifier, companion2.getSetModifier());
            BoxScope boxScopeInstance = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion3 = Modifier.Companion;
            // The inner row lays the buttons out from start to end, aligned to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), companion.getTop(), startRestartGroup, 0);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, companion3);
            Function0 constructor2 = companion2.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructorImpl2 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl_2(constructorImpl2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.set_impl_2(constructorImpl2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (constructorImpl2.getInserting() || !Intrinsics.areEqual(constructorImpl2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                constructorImpl2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                constructorImpl2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl_2(constructorImpl2, materializeModifier2, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance2 = RowScopeInstance.INSTANCE;
            // Both buttons get weight 1, so they split the row's width evenly around the 2 dp
            // spacer.
            Modifier weight$default = RowWeight.weight(rowScopeInstance2, companion3, 1.0f, false, 2, null);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.sell, startRestartGroup, 0);
            // A null sell price gives null here, and the placeholder text is used below.
            if (decimalValue != null) {
                str = DecimalFormatKt.formatWithDefaults$default(decimalValue, null, null, 3, null);
            } else {
                str = null;
            }
            // The replace group wraps the optional stringResource read, so compositions with a
            // price and without one keep separate slot layouts.
            startRestartGroup.startReplaceGroup(-1356763724);
            if (str == null) {
                str = StringResources_androidKt.stringResource(R.string.pricePlaceholder, startRestartGroup, 0);
            }
            startRestartGroup.endReplaceGroup();
            // The sell button's flags are moved from this function's slots to the callee's slots.
            // Shifting i3 right by 3 moves the sell handler from slot 3 into slot 2 (mask 896) and
            // the flag z from slot 6 into slot 5 (mask 458752). The trailing 16 is the default bit
            // for the callee's fifth argument.
            int i12 = i3 >> 3;
            int i14 = i12 & 458752;
            InstrumentButtonsKt.InstrumentSellButton(stringResource2, str, noArgFunction, weight$default, false, z, startRestartGroup, (i12 & 896) | i14, 16);
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion3, Dp.constructor_impl(2)), startRestartGroup, 6);
            Modifier weight$default2 = RowWeight.weight(rowScopeInstance2, companion3, 1.0f, false, 2, null);
            String stringResource3 = StringResources_androidKt.stringResource(R.string.buy, startRestartGroup, 0);
            if (decimalValue2 != null) {
                str2 = DecimalFormatKt.formatWithDefaults$default(decimalValue2, null, null, 3, null);
            } else {
                str2 = null;
            }
            startRestartGroup.startReplaceGroup(-1356751692);
            if (str2 == null) {
                str2 = StringResources_androidKt.stringResource(R.string.pricePlaceholder, startRestartGroup, 0);
            }
            startRestartGroup.endReplaceGroup();
            // Shifting by 6 moves the buy handler from slot 4 into the callee's slot 2, while i14
            // still carries z for slot 5.
            int i13 = i3 >> 6;
            InstrumentButtonsKt.InstrumentBuyButton(stringResource3, str2, noArgFunction2, weight$default2, false, z, startRestartGroup, (i13 & 896) | i14, 16);
            // The row is closed before the overlay, so the overlay becomes the box's second child
            // and is drawn over the buttons.
            startRestartGroup.endNode();
            BuySellButtonsWidgetLayout buySellButtonsWidgetLayout = BuySellButtonsWidgetLayout.Horizontal;
            // i13 & 14 moves the spread value from slot 2 into slot 0, and 48 marks the fixed
            // layout constant as static in slot 1.
            SpreadOverlayKt.SpreadOverlay(decimalValue3, buySellButtonsWidgetLayout, boxScopeInstance.matchParentSize(companion3), startRestartGroup, (i13 & 14) | 48, 0);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous output of this group is kept.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means nothing here needs restarting, so no lambda is stored.
        if (endRestartGroup != null) {
            Modifier modifier2 = modifier;
            boolean z2 = z;
            endRestartGroup.updateScope((composer2, changed) -> ButtonsHorizontalSection$lambda$2(decimalValue, decimalValue2, decimalValue3, noArgFunction, noArgFunction2, modifier2, z2, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    public static final Unit ButtonsHorizontalSection$lambda$2(DecimalValue decimalValue, DecimalValue decimalValue2, DecimalValue decimalValue3, Function0 noArgFunction, Function0 noArgFunction2, Modifier modifier, boolean z, int i, int i2, Composer composer, int i3) {
        // Bit 0 is forced on so that the call runs the body instead of skipping it, and the
        // original default mask i2 is kept.
        ButtonsHorizontalSection(decimalValue, decimalValue2, decimalValue3, noArgFunction, noArgFunction2, modifier, z, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
