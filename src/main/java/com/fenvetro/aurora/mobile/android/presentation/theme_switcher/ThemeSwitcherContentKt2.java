/*
 * Draws the theme picker as a column of three ThemeOption rows (system, light and dark), marking
 * as selected the row whose AppTheme equals data.getTheme(). A click on a row sends
 * ThemeSwitcherViewModel.Input.SelectTheme with that row's theme through onAction. ContentData
 * records per-parameter change bits, skips when nothing changed, and otherwise builds the column
 * node directly and emits the rows inside it. Click handlers are kept in composition slots and
 * rebuilt only when onAction changes, each calling one of the select helpers. ContentDataRestart
 * re-enters ContentData when only this scope recomposes.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme_switcher;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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

import com.fenvetro.aurora.mobile.android.repos.AppTheme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.ui.R;
import common.ThemeOption;
import kotlin.Unit;

public abstract class ThemeSwitcherContentKt2 {
    /**
     * defaults marks parameters to treat as defaulted: 1 for data, 2 for onAction, 4 for modifier.
     * Each marked parameter gets all its change bits set (6, 48 or 384) instead of being compared,
     * and a marked modifier is replaced by Modifier.Companion only when the body runs.
     */
    public static final void ContentData(ThemeSwitcherViewModel.Data data, Function1 onAction, Modifier modifier, Composer composer, int flags, int defaults) {
        int changed;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer restartComposer = composer.startRestartGroup(243899155);
        if ((defaults & 1) != 0) {
            changed = flags | 6;
        } else if ((flags & 6) == 0) {
            changed = (restartComposer.changed(data) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        int actionDefault = defaults & 2;
        if (actionDefault != 0) {
            changed |= 48;
        } else if ((flags & 48) == 0) {
            changed |= restartComposer.changedInstance(onAction) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            changed |= 384;
            modifier2 = modifier;
        } else if ((flags & 384) == 0) {
            modifier2 = modifier;
            changed |= restartComposer.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Mask 147 keeps each parameter's unchanged bit (2, 16, 128) plus the value 1, so 146
        // means all three are unchanged; defaulted parameters also count, since 6, 48 and 384
        // masked give 2, 16 and 128. Example: data unchanged (2), onAction unchanged (16) and
        // modifier defaulted (384) give 146, and the group is skipped when the composer is
        // skipping.
        if (((changed & 147) != 146) || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(243899155, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ContentData (ContentData.kt:27)");
            }
            int columnFlags = ((changed >> 6) & 14) >> 3;
            // The column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, columnFlags & 14 | (columnFlags & 112));
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier2);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // invalidApplier is reached only when getApplier() is not an Applier, null included.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode pairs with the endNode after the three rows; a node is created
            // only while inserting, and on recomposition the existing node is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer composer2 = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl_2(composer2, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered copy, so an unchanged hash causes no node update.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                composer2.updateRememberedValue(currentCompositeKeyHash);
                composer2.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(composer2, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            String stringResource = StringResources_androidKt.stringResource(R.string.systemThemeTitle, restartComposer, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.systemThemeSubtitle, restartComposer, 0);
            boolean systemSelected = data.getTheme() == AppTheme.SYSTEM;
            // Each click handler sits in its own replace group so its remembered slot keeps a
            // fixed position, and it is rebuilt on first composition, when the slot holds
            // Composer.Companion.getEmpty(). With onAction unchanged (16) or defaulted (48), the
            // masked value is 16 or 48, not 32, and the cached lambda is reused.
            restartComposer.startReplaceGroup(-1148399103);
            // The onAction flags equal 32 when the callback instance has changed.
            boolean actionChanged = (changed & 112) == 32;
            Object rememberedValue = restartComposer.rememberedValue();
            if (actionChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> selectSystemTheme(onAction);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            restartComposer.endReplaceGroup();
            // Only the system row has a subtitle; the light and dark rows pass null in that
            // position.
            ThemeOption.show(stringResource, stringResource2, systemSelected, null, (Function0) rememberedValue, restartComposer, 0, 8);
            String stringResource3 = StringResources_androidKt.stringResource(R.string.lightThemeTitle, restartComposer, 0);
            boolean lightSelected = data.getTheme() == AppTheme.LIGHT;
            restartComposer.startReplaceGroup(-1148391040);
            boolean actionChanged2 = (changed & 112) == 32;
            Object rememberedValue2 = restartComposer.rememberedValue();
            if (actionChanged2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function0) () -> selectLightTheme(onAction);
                restartComposer.updateRememberedValue(rememberedValue2);
            }
            restartComposer.endReplaceGroup();
            ThemeOption.show(stringResource3, null, lightSelected, null, (Function0) rememberedValue2, restartComposer, 48, 8);
            String stringResource4 = StringResources_androidKt.stringResource(R.string.darkThemeTitle, restartComposer, 0);
            boolean darkSelected = data.getTheme() == AppTheme.DARK;
            restartComposer.startReplaceGroup(-1148383073);
            boolean actionChanged3 = (changed & 112) == 32;
            Object rememberedValue3 = restartComposer.rememberedValue();
            if (actionChanged3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = (Function0) () -> selectDarkTheme(onAction);
                restartComposer.updateRememberedValue(rememberedValue3);
            }
            restartComposer.endReplaceGroup();
            ThemeOption.show(stringResource4, null, darkSelected, null, (Function0) rememberedValue3, restartComposer, 48, 8);
            // Closing the column here makes the three rows its children in emission order: system,
            // light, dark.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier2 may be reassigned above, so a separate variable holds it for the lambda;
            // the rerun keeps the same defaults, so a defaulted modifier is replaced again.
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> ContentDataRestart(data, onAction, modifier3, flags, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final Unit ContentDataRestart(ThemeSwitcherViewModel.Data data, Function1 onAction, Modifier modifier, int flags, int defaults, Composer composer, int changed) {
        // Reruns with the caller's flags plus the value 1, normalised by updateChangedFlags, and
        // with the original defaults mask.
        ContentData(data, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Each select helper wraps one fixed AppTheme in Input.SelectTheme and passes it to the
     * callback, so a remembered click lambda always reports its own row's theme.
     */
    public static final Unit selectSystemTheme(Function1 actionConsumer) {
        actionConsumer.invoke(new ThemeSwitcherViewModel.Input.SelectTheme(AppTheme.SYSTEM));
        return Unit.INSTANCE;
    }

    public static final Unit selectLightTheme(Function1 actionConsumer) {
        actionConsumer.invoke(new ThemeSwitcherViewModel.Input.SelectTheme(AppTheme.LIGHT));
        return Unit.INSTANCE;
    }

    public static final Unit selectDarkTheme(Function1 actionConsumer) {
        actionConsumer.invoke(new ThemeSwitcherViewModel.Input.SelectTheme(AppTheme.DARK));
        return Unit.INSTANCE;
    }
}
