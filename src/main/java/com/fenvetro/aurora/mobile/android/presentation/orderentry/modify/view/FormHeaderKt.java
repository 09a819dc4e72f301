/*
 * Draws an order form header as a Column with two parts: a Box that layers a 164 dp background
 * over the header info, then a colored card holding a grid of two entries built from the same
 * data. The Column and Box nodes are opened and closed on the composer in nested order, so each
 * start must be matched by its endNode in sequence. At the end, a restart scope is registered that
 * replays FormHeader with the same arguments when anything it read is invalidated.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel;

import java.util.List;

import kotlin.Pair;

import app.ui.R;
import app.ui.ColoredCardKt;
import app.ui.HeaderBackgroundKt;
import app.ui.HeaderInfoKt;
import app.ui.ItemGridKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class FormHeaderKt {
    /**
     * i packs a 3-bit change slot per parameter (data in bits 1-3, modifier in bits 4-6). i2 is a
     * mask of parameters left at default, and its bit 2 makes modifier fall back to
     * Modifier.Companion.
     */
    public static final void FormHeader(final ModifyCashOrderViewModel.Data data, Modifier modifier, Composer composer, final int i, final int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(data, "data");
        Composer startRestartGroup = composer.startRestartGroup(-1497732424);
        // A set bit 1 in i2 marks data's slot static (6), so it is never compared. Otherwise
        // changedInstance writes 4 (changed) or 2 (same), unless the caller already filled the
        // slot.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup.changedInstance(data) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Modifier's slot works the same way one slot up: 48 means static, 32 changed, 16 same.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        // 19 masks both 'same' bits plus the force bit 1. For example, i3 = 2 | 16 = 18 means both
        // arguments are unchanged and nothing forced a pass, so the whole body is skipped whenever
        // the composer allows it.
        if ((i3 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The default is resolved only on the non-skipped path, because a skipped pass never
            // reads modifier.
            if ((i2 & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1497732424, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view.FormHeader (FormHeader.kt:33)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion companion3 = Alignment.Companion;
            // Top arrangement with start alignment stacks the Box and the card from the top-left
            // corner.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, companion3.getStart(), startRestartGroup, 0);
            // The key hash, local map and materialized modifier are read before the node opens, so
            // they can be written into it right after.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
            Function0 constructor = companion4.getConstructor();
            // Checks that the composer is building a UI node tree before any node is created or
            // reused.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the Updater calls below refresh its properties.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl_2(constructor_impl, columnMeasurePolicy, companion4.getSetMeasurePolicy());
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, companion4.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion4.getSetCompositeKeyHash();
            // The key hash is written only on first insert or when it differs from the remembered
            // value, which avoids an apply on every recomposition.
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), (Object) Integer.valueOf(currentCompositeKeyHash))) {
                constructor_impl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructor_impl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl_2(constructor_impl, materializeModifier, companion4.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion5 = Modifier.Companion;
            // The inner Box aligns children to the top start, so HeaderInfo is drawn over
            // HeaderBackground in call order.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion3.getTopStart(), false);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, companion5);
            Function0 constructor2 = companion4.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor_impl2 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl_2(constructor_impl2, maybeCachedBoxMeasurePolicy, companion4.getSetMeasurePolicy());
            Updater.set_impl_2(constructor_impl2, currentCompositionLocalMap2, companion4.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion4.getSetCompositeKeyHash();
            if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), (Object) Integer.valueOf(currentCompositeKeyHash2))) {
                constructor_impl2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                constructor_impl2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl_2(constructor_impl2, materializeModifier2, companion4.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // 384 marks the height modifier's slot static. The background always gets a fixed 164
            // dp height.
            HeaderBackgroundKt.HeaderBackground(data.getHeaderPrimary(), data.getHeaderSecondary(), SizeKt.height_3ABfNKs(companion5, Dp.constructor_impl((float) 164)), startRestartGroup, 384, 0);
            // i3 & 14 forwards data's change slot, so HeaderInfo can skip when data is unchanged.
            // The trailing 2 leaves its modifier at default.
            HeaderInfoKt.HeaderInfo(data, null, startRestartGroup, (i3 & 14) | 0, 2);
            // Closes the Box. Without this call the card below would become a Box child instead of
            // the second Column child.
            startRestartGroup.endNode();
            // The card content lambda is remembered under a fixed key and captures data, so each
            // run builds the grid from the current data.
            ColoredCardKt.ColoredCard(ComposableLambdaKt.rememberComposableLambda(-2000312792, true, new Function2() {
                public final void content(Composer composer2, int i3) {
                    // 3 masks the force bit and the 'same' bit. A value of 2 means nothing changed
                    // and the grid is skipped.
                    if ((i3 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2000312792, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view.FormHeader.<anonymous>.<anonymous> (FormHeader.kt:45)");
                    }
                    // Both pairs carry the whole data object, and only the GridItems key differs
                    // between them.
                    List gridItems = CollectionsKt.listOf(new Pair[]{TuplesKt.to(GridItems.Side, data), TuplesKt.to(GridItems.OrderType, data)});
                    Arrangement arrangement2 = Arrangement.INSTANCE;
                    Arrangement.HorizontalOrVertical spaceBetween = arrangement2.getSpaceBetween();
                    Arrangement.Horizontal start = arrangement2.getStart();
                    // Padding is 16 dp horizontally and 8 dp vertically around the grid.
                    ItemGridKt.ItemGrid(gridItems, 3, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(16), Dp.constructor_impl(8)), spaceBetween, null, start, null, Notifier.itemContent.getLambda(), composer2, 12783024, 80);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), null, null, null, ColorResources_androidKt.colorResource(R.color.formHeaderBackground, startRestartGroup, 0), 0L, false, startRestartGroup, 6, 110);
            // Closes the Column opened at the top, matching the first startReusableNode.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The resolved modifier is captured, so a replay uses Modifier.Companion when it was
        // defaulted.
        final Modifier modifier2 = modifier;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup returns null when nothing read in this pass can invalidate it, and then
        // no restart is registered.
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments when the scope is invalidated.
            endRestartGroup.updateScope((composer2, changed) -> FormHeaderRestart(data, modifier2, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    public static final Unit FormHeaderRestart(ModifyCashOrderViewModel.Data data, Modifier modifier, int i, int i2, Composer composer, int i3) {
        // Setting bit 1 with i | 1 forces the replay past the unchanged-arguments skip check.
        FormHeader(data, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
