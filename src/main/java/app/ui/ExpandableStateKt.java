/*
 * Provides Compose helpers that remember expandable UI state across recompositions.
 * rememberExpandableListState keeps one ExpandableListState per call site, created on first
 * composition. rememberExpandableState uses rememberSaveable, keyed by the caller's key, to keep
 * an ExpandableState with its saver, building one from defaultExpanded when nothing is restored.
 * rememberExpandableStateDefault generates and remembers a random key once, then delegates to
 * rememberExpandableState. Every method wraps its work in balanced replace groups and emits trace
 * events only while tracing is active.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import java.util.Random;

public abstract class ExpandableStateKt {
    public static final ExpandableListState rememberExpandableListState(Composer $composer, int $changed) {
        // Every startReplaceGroup in these methods is matched by an endReplaceGroup before
        // returning; unbalanced groups would break the composer's group structure.
        $composer.startReplaceGroup(-40709385);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-40709385, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.rememberExpandableListState (ExpandableState.kt:46)");
        }
        $composer.startReplaceGroup(-1994197257);
        Object it$iv = $composer.rememberedValue();
        // The Empty sentinel marks the first composition at this call site; storing the new state
        // makes later recompositions return the same instance.
        if (it$iv == Composer.Companion.getEmpty()) {
            it$iv = new ExpandableListState();
            $composer.updateRememberedValue(it$iv);
        }
        ExpandableListState listState = (ExpandableListState) it$iv;
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return listState;
    }

    public static final ExpandableState rememberExpandableState(final Object key, boolean defaultExpanded, Composer $composer, int $changed, int $default) {
        ParameterChecks.checkNotNull(key, "key");
        $composer.startReplaceGroup(1534254611);
        // In the $default mask, bit value 2 marks the second parameter as omitted, so
        // defaultExpanded falls back to false; key has no default.
        if (($default & 2) != 0) {
            defaultExpanded = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1534254611, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.rememberExpandableState (ExpandableState.kt:20)");
        }
        // The key is the only input, so a new key makes rememberSaveable drop the saved state and
        // run the factory again.
        Object[] inputs = {key};
        Saver saver = ExpandableState.Companion.getSaver();
        $composer.startReplaceGroup(1703680379);
        // the remembered factory is recreated when defaultExpanded changed
        boolean invalid$iv = ((($changed & 112) ^ 48) > 32 && $composer.changed(defaultExpanded)) || ($changed & 48) == 32;
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            // Copied into a final local so the anonymous callback can capture it; the callback
            // runs only when rememberSaveable has no restored value.
            final boolean expanded = defaultExpanded;
            it$iv = new ActionCallback() {
                @Override
                public Object invoke() {
                    return ExpandableStateKt.createExpandableState(expanded);
                }
            };
            $composer.updateRememberedValue(it$iv);
        }
        ActionCallback actionCallback = (ActionCallback) it$iv;
        $composer.endReplaceGroup();
        // A null key lets rememberSaveable derive its key from the position in the composition;
        // the trailing 4 is the $default bit for that omitted third parameter.
        ExpandableState expandableState = (ExpandableState) RememberSaveableKt.rememberSaveable(inputs, saver, (String) null, actionCallback, $composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return expandableState;
    }

    /**
     * Called from the remembered callback; each call returns a new, unshared state.
     */
    public static final ExpandableState createExpandableState(boolean defaultExpanded) {
        return new ExpandableState(defaultExpanded);
    }

    public static final ExpandableState rememberExpandableStateDefault(boolean defaultExpanded, Composer $composer, int $changed, int $default) {
        $composer.startReplaceGroup(1935060723);
        if (($default & 1) != 0) {
            defaultExpanded = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1935060723, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.rememberExpandableState (ExpandableState.kt:12)");
        }
        $composer.startReplaceGroup(1703671385);
        // The random key is created once per call site and remembered, so each recomposition
        // passes the same key and keeps the same saved state.
        Object salt$iv = $composer.rememberedValue();
        if (salt$iv == Composer.Companion.getEmpty()) {
            salt$iv = "expandable_state_key_" + new Random().nextLong();
            $composer.updateRememberedValue(salt$iv);
        }
        String str = (String) salt$iv;
        $composer.endReplaceGroup();
        // The shift moves defaultExpanded's change bits from the first slot to the second, and | 6
        // fills the key's slot; for $changed = 4, (4 << 3) & 112 = 32, and 32 | 6 = 38.
        ExpandableState expandableState = rememberExpandableState(str, defaultExpanded, $composer, (($changed << 3) & 112) | 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return expandableState;
    }
}
