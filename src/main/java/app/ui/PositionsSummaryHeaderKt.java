/*
 * Draws a positions summary header row in Jetpack Compose: a title at the start, a spacer taking
 * the remaining width, and an optional action text at the end that runs onActionClick.
 * PositionsSummaryHeader follows the Compose compiler calling convention, reading the $changed and
 * $default bit masks to decide which arguments changed and which take defaults, and skips its body
 * when nothing changed. When it ends it registers a restart lambda,
 * PositionsSummaryHeader$lambda$1, that calls it again with the resolved arguments.
 * PositionsSummaryHeader$lambda$0 is the no-op default click handler.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.TextKt;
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
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class PositionsSummaryHeaderKt {
    public static final void PositionsSummaryHeader(Modifier modifier, boolean showTradeAllAction,
            Function0 onActionClick, Composer $composer, int $changed, int $default) {
        // $dirty gathers one 3-bit slot per parameter: bits 1 to 3 for modifier, 4 to 6 for
        // showTradeAllAction and 7 to 9 for onActionClick; within a slot, the value 2 means same
        // and 4 means different.
        int $dirty = $changed;
        Composer composer = $composer.startRestartGroup(2082804710);
        int modifierDefaulted = $default & 1;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            // A defaulted argument gets both low slot bits set (6 here), which the skip check
            // reads as unchanged; when the caller has already filled the slot, composer.changed is
            // not consulted.
            $dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 6) == 0) {
            currentModifier = modifier;
            // composer.changed compares against the value stored in the previous composition and
            // stores the new one.
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
        }
        int showDefaulted = $default & 2;
        if (showDefaulted != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(showTradeAllAction) ? 32 : 16;
        }
        int clickDefaulted = $default & 4;
        Function0 currentOnActionClick;
        if (clickDefaulted != 0) {
            $dirty |= 0x180;
            currentOnActionClick = onActionClick;
        } else if (($changed & 0x180) == 0) {
            currentOnActionClick = onActionClick;
            // changedInstance compares the lambda by reference, so a newly created lambda counts
            // as changed even if it behaves the same.
            $dirty |= composer.changedInstance(onActionClick) ? 256 : 128;
        } else {
            currentOnActionClick = onActionClick;
        }
        // 0x93 keeps bit 0 plus the bit worth 2 in each slot, and equals 146 (2 + 16 + 128) only
        // when bit 0 is clear and all three slots say same or defaulted; even then the body is
        // skipped only if the composer allows skipping.
        if (($dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only in the non-skipped branch: Modifier.Companion, true for
            // the action flag, and a remembered no-op click handler.
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            if (showDefaulted != 0) {
                showTradeAllAction = true;
            }
            if (clickDefaulted != 0) {
                // Remembering the lambda inside a replace group keeps the same default handler
                // instance across recompositions, so changedInstance further down does not see it
                // as new.
                composer.startReplaceGroup(-154397376);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> PositionsSummaryHeader$lambda$0();
                    composer.updateRememberedValue(remembered);
                }
                currentOnActionClick = (Function0) remembered;
                composer.endReplaceGroup();
            }
            // Trace events bracket the body only while a composition trace is running;
            // traceEventEnd below closes this one.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2082804710, $dirty, -1,
                        "com.fenvetro.aurora.mobile.android.presentation.position_summary.view.PositionsSummaryHeader (PositionsSummaryHeader.kt:20)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            // For a modifier slot of 4, (4 | 0x180) >> 3 is 0x30, and the masks keep 0x30 and drop
            // the modifier bits, which the shift has moved below bit 1.
            int rowFlags = ($dirty & 0xe | 0x180) >> 3;
            MeasurePolicy policy = RowKt.rowMeasurePolicy(start, centerVertically, composer,
                    rowFlags & 0x70 | rowFlags & 0xe);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, currentModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // The node helpers below require the composer's applier to be an Applier;
            // invalidApplier is called otherwise.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from ComposeUiNode's constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl_2(updater, policy, companion.getSetMeasurePolicy());
            Updater.set_impl_2(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            TwoArgFunction setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered value, which avoids a redundant set on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializedModifier, companion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            String titleText = StringResources_androidKt.stringResource(R.string.positionsSummaryTitle, composer, 0);
            AppTheme appTheme = AppTheme.INSTANCE;
            int themeStable = AppTheme.$stable;
            // Title style and colour come from AppTheme through the composer: the body1 typography
            // and the primary text colour.
            TextStyle titleStyle = appTheme.typography(composer, themeStable).getBody1();
            long titleColor = appTheme.colors(composer, themeStable).getText().getPrimary();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The default mask 65528 is 0xFFF8, which marks arguments 3 to 15 as defaulted, so
            // text, modifier and colour are supplied from the first sixteen; style, further on, is
            // also passed.
            TextKt.Text__4IGK_g(titleText, rowScope.alignByBaseline(modifierCompanion), titleColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
            // Weight 1.0 makes the spacer take the width left after the title, which pushes any
            // action text to the end of the row.
            SpacerKt.Spacer(RowScopeDefaults.weight(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0);
            // The replace group wraps the conditional action text, so whether it is shown can
            // change between compositions without shifting the slots around it.
            composer.startReplaceGroup(146726312);
            if (showTradeAllAction) {
                String tradeAllActionText = StringResources_androidKt.stringResource(R.string.positionsSummaryAction,
                        composer, 0);
                TextStyle tradeAllStyle = appTheme.typography(composer, themeStable).getButton().getStyle();
                // $dirty << 9 & 0x70000 moves the click slot from bits 7 to 9 into bits 16 to 18,
                // the slot of ActionText's sixth argument, passing on whether the handler changed;
                // mask 12 marks the third and fourth arguments as defaulted.
                ActionTextKt.ActionText(tradeAllActionText, rowScope.alignByBaseline(modifierCompanion), false, false,
                        tradeAllStyle, currentOnActionClick, composer, $dirty << 9 & 0x70000, 12);
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The captured modifier and handler are the resolved values, but $default is passed on
            // unchanged, so defaulted arguments are defaulted again on the rerun.
            Modifier scopeModifier = currentModifier;
            boolean scopeShowAction = showTradeAllAction;
            Function0 scopeOnActionClick = currentOnActionClick;
            endRestartGroup.updateScope((p1, p2) -> PositionsSummaryHeader$lambda$1(scopeModifier, scopeShowAction,
                    scopeOnActionClick, $changed, $default, (Composer) p1, (Integer) p2));
        }
    }

    public static final Unit PositionsSummaryHeader$lambda$0() {
        return Unit.INSTANCE;
    }

    public static final Unit PositionsSummaryHeader$lambda$1(Modifier modifier, boolean z,
            Function0 noArgFunction, int $changed, int i, Composer $composer, int $force) {
        // $changed | 1 sets bit 0 before updateChangedFlags, the bit that the skip check in
        // PositionsSummaryHeader requires to be clear.
        PositionsSummaryHeader(modifier, z, noArgFunction, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i);
        return Unit.INSTANCE;
    }
}
