/*
 * Composable that stacks a value above its title in a top-aligned, start-aligned column, the value
 * in the theme's on-surface color and the title in a resource color, both at 12sp. It follows
 * Compose's restartable-group protocol: it folds default and change bits for its three parameters
 * into dirty, skips the body when every parameter is unchanged, emits a layout node with measure
 * policy, locals, key hash and modifier, then registers a restart lambda that re-runs it with the
 * same arguments and defaults.
 */
package app.ui;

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
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValueWithTitleKt {
    public static final void ValueWithTitle(final String value, final String title, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        int titleBits;
        int valueBits;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(title, "title");
        Composer startRestartGroup = composer.startRestartGroup(-1802542883);
        // Defaults bit 1 marks the value slot static (6) without asking the composer; otherwise an
        // unset slot gets 4 if the value changed or 2 if not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            if (!startRestartGroup.changed(value)) {
                valueBits = 2;
            } else {
                valueBits = 4;
            }
            dirty = changed | valueBits;
        } else {
            dirty = changed;
        }
        // Title uses the second slot: defaults bit 2 sets 48 directly, else 32 for changed or 16
        // for unchanged.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            if (!startRestartGroup.changed(title)) {
                titleBits = 16;
            } else {
                titleBits = 32;
            }
            dirty |= titleBits;
        }
        Modifier currentModifier = modifier;
        // Modifier uses the third slot: defaults bit 4 sets 384, else 256 for changed or 128 for
        // unchanged.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 384) == 0) {
            currentModifier = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        // The mask 147 covers bit 0 and the low bit of each slot; the body is skipped only when
        // the result is exactly 146 (2+16+128) and the composer allows skipping. If value changed,
        // slot 0 holds 4 instead of 2, the masked result is 144, and the body runs.
        if (!((dirty & 147) != 146 || !startRestartGroup.getSkipping())) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // A defaulted modifier resolves to the empty Modifier.Companion; otherwise the passed
            // one is used.
            Modifier resolvedModifier = (defaults & 4) != 0 ? Modifier.Companion : currentModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1802542883, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.orders.ValueWithTitle (ValueWithTitle.kt:21)");
            }
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            // The modifier is materialized before the node is created so the node gets the
            // resolved chain.
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, resolvedModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Node emission needs the composer's applier; otherwise Compose's invalidApplier
            // reports it, and throw null stops the branch from falling through.
            if (startRestartGroup.getApplier() instanceof Applier) {
                startRestartGroup.startReusableNode();
                // While inserting, a new node is built from the constructor; on recomposition the
                // existing node is reused.
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(startRestartGroup);
                Updater.set_impl_2(nodeComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
                Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // one, which avoids redundant updates.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl_2(nodeComposer, materializeModifier, companion.getSetModifier());
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                long sp = TextUnitKt.getSp(12);
                FontWeight.Companion fontWeights = FontWeight.Companion;
                // dirty & 14 forwards the value's change bits; 199680 marks font size (3072) and
                // font weight (196608) static; default mask 131026 leaves bits 0, 2, 3 and 5
                // clear, so text, color, size and weight are supplied and the rest default.
                TextKt.Text__4IGK_g(value, null, MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).getOnSurface_0d7_KjU(), sp, null, fontWeights.getW500(), null, 0, null, null, 0, 0, false, 0, 0, null, null, startRestartGroup, (dirty & 14) | 199680, 0, 131026);
                // Shifting dirty right by 3 moves the title's slot bits into the first slot, where
                // Text expects its text flags.
                TextKt.Text__4IGK_g(title, null, ColorResources_androidKt.colorResource(ResourceIds4.resourceId2131099774, startRestartGroup, 0), TextUnitKt.getSp(12), null, fontWeights.getW400(), null, 0, null, null, 0, 0, false, 0, 0, null, null, startRestartGroup, ((dirty >> 3) & 14) | 199680, 0, 131026);
                startRestartGroup.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // After a full run, the restart lambda receives the modifier actually used; after
                // a skip it keeps the one passed in.
                currentModifier = resolvedModifier;
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // A final copy is needed because the lambda captures the modifier chosen for this
            // pass.
            final Modifier finalModifier = currentModifier;
            // Recomposition reuses the changed flags this call received.
            endRestartGroup.updateScope((restartComposer, ignoredFlags) -> {
                ValueWithTitleKt.ValueWithTitle(value, title, finalModifier, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
