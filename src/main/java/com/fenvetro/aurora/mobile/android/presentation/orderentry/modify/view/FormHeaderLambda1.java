/*
 * Composable content for one cell of a form header grid, called through Function3 with a
 * (GridItems, ModifyCashOrderViewModel.Data) pair, the Composer and a change-flags int. The cell
 * kind picks a branch: Side shows the sell or buy label in its own color, and OrderType shows the
 * upper-cased order-type label. Each branch emits a Column node with a value line in body1 and an
 * upper-cased caption line in caption style, both medium weight. Each branch sits in its own
 * replace group, and any other kind throws.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.StringKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;

import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.ui.OrderTypeText;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.ui.R;

public final class FormHeaderLambda1 implements Function3 {
    public static final FormHeaderLambda1 INSTANCE = new FormHeaderLambda1();

    // Each grid cell is a column with the value above an upper-cased caption.
    public final void content(Pair destruct, Composer composer, int i) {
        // A null pair fails here with an exception naming the destructured parameter, before any
        // composition work starts.
        Intrinsics.checkNotNullParameter(destruct, "$destruct$");
        // Trace start and the matching end at the bottom run only while a composition trace is
        // active; the key equals the one ComposableSingletons registers for this lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1881219461, i, -1, "com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view.ComposableSingletons$FormHeaderKt.lambda-1.<anonymous> (FormHeader.kt:52)");
        }
        // Both casts expect the cell kind first and the order data second; a swapped pair fails
        // with ClassCastException.
        GridItems items = (GridItems)destruct.getFirst();
        ModifyCashOrderViewModel.Data d = (ModifyCashOrderViewModel.Data)destruct.getSecond();
        switch(items) {
            case Side:
            {
                // Each branch opens a group with its own key, so the Side and OrderType bodies are
                // treated as different content when the cell kind changes.
                composer.startReplaceGroup(-982871785);
                Modifier.Companion then = Modifier.Companion_2;
                // Builds a Column by hand with top arrangement, start alignment and an empty
                // modifier; the steps below create or reuse the layout node and push its measure
                // policy, locals, key hash and modifier into it.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion_2.getStart(), composer, 0);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, then);
                ComposeUiNode.Companion node = ComposeUiNode.Companion_2;
                Function0 constructor = node.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition the node is created from the constructor; on recomposition
                // the existing node at this slot is reused.
                if(composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.constructor_impl(composer);
                Updater.set_impl_2(updater, measurePolicy, node.getSetMeasurePolicy());
                Updater.set_impl_2(updater, localMap, node.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                // The key hash is pushed to the node only when inserting or when it differs from
                // the remembered value, which avoids a redundant update on each recomposition.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                Updater.set_impl_2(updater, modifier, node.getSetModifier());
                final ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                Pair pair;
                // Example: a sell order gets the sell string and sell color, and every other order
                // falls to buy, so there is no third side label.
                if(d.isSell()) {
                    pair = TuplesKt.to(R.string.sell, R.color.sell);
                } else {
                    pair = TuplesKt.to(R.string.buy, R.color.buy);
                }
                // The resource ids come back boxed from the Pair and are unboxed through Number.
                int textRes = ((Number)pair.getFirst()).intValue();
                int colorRes = ((Number)pair.getSecond()).intValue();
                String stringResource = StringResources_androidKt.stringResource(textRes, composer, 0);
                long text = ColorResources_androidKt.colorResource(colorRes, composer, 0);
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int stable = MaterialTheme.$stable;
                TextStyle body1 = theme.getTypography(composer, stable).getBody1();
                FontWeight.Companion fontWeight = FontWeight.Companion;
                // Value line: the localized side text in its side color, medium weight, body1
                // style; most other arguments are passed as null or zero.
                TextKt.Text__4IGK_g(stringResource, null, text, 0L, null, fontWeight.getMedium(), null, 0L, null, null,
                        0L, 0, false, 0, 0, null, body1, composer, 196608, 0, 65498);
                // The caption is upper-cased with the current locale list, so casing follows the
                // device's locale rules rather than a fixed one.
                String upperText = StringKt.toUpperCase(StringResources_androidKt.stringResource(R.string.sideCaption, composer, 0), LocaleList.Companion.getCurrent());
                long captionColor = ColorResources_androidKt.colorResource(R.color.caption, composer, 0);
                TextStyle caption = theme.getTypography(composer, stable).getCaption();
                TextKt.Text__4IGK_g(upperText, null, captionColor, 0L, null, fontWeight.getMedium(), null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, caption, composer, 196608, 0, 65498);
                // endNode closes the node opened by startReusableNode and must come before
                // endReplaceGroup to keep group and node nesting balanced.
                composer.endNode();
                composer.endReplaceGroup();
                break;
            }
            case OrderType:
            {
                // This group key differs from the Side branch's key; the Column steps that follow
                // repeat the Side branch exactly.
                composer.startReplaceGroup(-982836100);
                Modifier.Companion then = Modifier.Companion_2;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion_2.getStart(), composer, 0);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, then);
                ComposeUiNode.Companion node = ComposeUiNode.Companion_2;
                Function0 constructor = node.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if(composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.constructor_impl(composer);
                Updater.set_impl_2(updater, measurePolicy, node.getSetMeasurePolicy());
                Updater.set_impl_2(updater, localMap, node.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                Updater.set_impl_2(updater, modifier, node.getSetModifier());
                final ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.INSTANCE;
                // OrderTypeText.label resolves the display label for the order's type during
                // composition; unlike the side text, this value is upper-cased and always drawn in
                // one color.
                String stringResource2 = OrderTypeText.label(d.getOrderType(), composer, 0);
                LocaleList.Companion locales = LocaleList.Companion;
                String upperText = StringKt.toUpperCase(stringResource2, locales.getCurrent());
                long text = ColorResources_androidKt.colorResource(R.color.orderType, composer, 0);
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int stable = MaterialTheme.$stable;
                TextStyle body1 = theme.getTypography(composer, stable).getBody1();
                FontWeight.Companion fontWeight = FontWeight.Companion;
                TextKt.Text__4IGK_g(upperText, null, text, 0L, null, fontWeight.getMedium(), null, 0L, null, null,
                        0L, 0, false, 0, 0, null, body1, composer, 196608, 0, 65498);
                // The caption uses the same LocaleList companion fetched above, so both lines are
                // cased by the same current-locale lookup.
                String upperText2 = StringKt.toUpperCase(StringResources_androidKt.stringResource(R.string.orderTypeCaption, composer, 0), locales.getCurrent());
                long captionColor = ColorResources_androidKt.colorResource(R.color.caption, composer, 0);
                TextStyle caption = theme.getTypography(composer, stable).getCaption();
                TextKt.Text__4IGK_g(upperText2, null, captionColor, 0L, null, fontWeight.getMedium(), null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, caption, composer, 196608, 0, 65498);
                // Same closing order as the Side branch: the node first, then the group.
                composer.endNode();
                composer.endReplaceGroup();
                break;
            }
            default:
                // An empty group is opened and closed before throwing so group bookkeeping stays
                // balanced; this is reached only for a GridItems value other than Side or
                // OrderType.
                composer.startReplaceGroup(-982872813);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        // Closes the trace section opened at the top; the throwing branch leaves before reaching
        // it.
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Function3 entry point through which the shared composable lambda calls into content with its
     * untyped arguments.
     */
    public @Override
    Object invoke(Object p1, Object p2, Object p3) {
        // Arguments must be a Pair, a Composer and a Number, or a ClassCastException is thrown.
        // The Unit result satisfies Function3.
        this.content(((Pair)p1), ((Composer)p2), ((Number)p3).intValue());
        return Unit.INSTANCE;
    }
}
