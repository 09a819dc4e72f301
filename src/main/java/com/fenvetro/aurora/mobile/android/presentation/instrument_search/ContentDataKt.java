/*
 * Renders the data state of the instrument search screen inside a Material Scaffold. The top bar
 * is a search toolbar showing the current query. The body picks one of five views from three
 * things: the query text, whether recent searches are loaded, and whether the recent-search and
 * result lists are empty. User input leaves only through onAction: query edits become
 * QueryChanged, the toolbar back callback becomes Back, and RecentSearches and SearchResults
 * receive onAction directly. ContentData skips its body when no parameter changed, and
 * restartContentData re-runs it with the same arguments when the runtime asks.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.ContentLoadingKt;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.ContentNoMatchesKt;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.RecentSearchesKt;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.SearchResultsKt;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.ToolbarKt;

import app.ui.EmptyScreenPlaceholderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentDataKt {
    /**
     * The changed slots are ordered state, modifier, onAction, three bits each. Bit 1, 2 or 4 of
     * defaults marks the first, second or third argument as omitted; only bit 2 changes behaviour,
     * making modifier fall back to Modifier.Companion.
     */
    public static final void ContentData(final SearchViewModel.Data state, Modifier modifier, final Function1 onAction, Composer composer, final int changed, final int defaults) {
        int dirty;
        final Modifier modifier2;
        Intrinsics.checkNotNullParameter(state, "data");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer restartComposer = composer.startRestartGroup(1686581942);
        // Compose change flags: 3 bits per parameter, default bit set means "use default"
        if ((defaults & 1) != 0) {
            dirty = 6 | changed;
        } else if ((changed & 6) == 0) {
            // state is compared by instance, so a new but equal Data object still counts as
            // changed (slot value 4) and lets the body run.
            dirty = (restartComposer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            // With the modifier defaulted, the passed value is ignored, so its change is not
            // checked and the slot is set to 6 (48 is 6 shifted into the second slot).
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onAction) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the 'unchanged' bit of each of the three slots, and 147 adds bit 0.
        // The body is skipped only when all three slots carry that bit, bit 0 is clear and the
        // composer allows skipping.
        if ((dirty & 147) != 146 || !restartComposer.getSkipping()) {
            Modifier resolvedModifier = (defaults & 2) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1686581942, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.ContentData (ContentData.kt:24)");
            }
            // The final flags use (dirty >> 3) & 14 to move the modifier slot (bits 4 to 6) down
            // to the first slot, because modifier is Scaffold's first argument; a dirty value of
            // 32 becomes 4. The top bar and body lambdas are remembered, so Scaffold keeps the
            // same instances across recompositions.
            ScaffoldKt.Scaffold_27mzLpw(resolvedModifier, null, ComposableLambdaKt.rememberComposableLambda(-2051975087, true, new Function2<Composer, Integer, Unit>() {

                @Override
                public Unit invoke(Composer innerComposer, Integer num) {
                    invoke(innerComposer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // This lambda only reports its composer, so mask 3 covers bit 0 and the
                    // 'unchanged' bit; when both say nothing changed, the toolbar is left as last
                    // composed.
                    if ((innerChanged & 3) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2051975087, innerChanged, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.ContentData.<anonymous> (ContentData.kt:28)");
                        }
                        // The callback is stored in the composition and rebuilt only when onAction
                        // changed or nothing is stored yet, so Toolbar gets the same instance
                        // between recompositions instead of a new lambda each time.
                        innerComposer.startReplaceGroup(-1561627347);
                        boolean consume = innerComposer.changed(onAction);
                        final Function1 actionConsumer = onAction;
                        Object it = innerComposer.rememberedValue();
                        if (consume || it == Composer.Companion.getEmpty()) {
                            it = (Function1<String, Unit>) query -> {
                                actionConsumer.invoke(new SearchViewModel.Action.QueryChanged(query));
                                return Unit.INSTANCE;
                            };
                            innerComposer.updateRememberedValue(it);
                        }
                        Function1 onQueryChanged = (Function1) it;
                        innerComposer.endReplaceGroup();
                        // The back callback is cached the same way. Each cached value has its own
                        // replace group, so the two stored slots never swap.
                        innerComposer.startReplaceGroup(-1561625174);
                        boolean consume2 = innerComposer.changed(onAction);
                        final Function1 actionConsumer2 = onAction;
                        Object it3 = innerComposer.rememberedValue();
                        if (consume2 || it3 == Composer.Companion.getEmpty()) {
                            it3 = (Function0<Unit>) () -> {
                                actionConsumer2.invoke(SearchViewModel.Action.Back.INSTANCE);
                                return Unit.INSTANCE;
                            };
                            innerComposer.updateRememberedValue(it3);
                        }
                        innerComposer.endReplaceGroup();
                        // The toolbar text comes from state.getQuery(), and both callbacks end in
                        // onAction.
                        ToolbarKt.Toolbar(onQueryChanged, (Function0) it3, null, null, state.getQuery(), false, innerComposer, 0, 44);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    else {
                        innerComposer.skipToGroupEnd();
                    }
                }
            }, restartComposer, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(-1687655368, true, new Function3<PaddingValues, Composer, Integer, Unit>() {

                @Override
                public Unit invoke(PaddingValues paddingValues, Composer innerComposer, Integer num) {
                    invoke(paddingValues, innerComposer, num.intValue());
                    return Unit.INSTANCE;
                }

                // paddings are the insets Scaffold reserves around the body. The caller leaves
                // this slot unset, so its change is checked here, and the body reruns when
                // paddings or bit 0 differ.
                public final void invoke(PaddingValues paddings, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(paddings, "paddings");
                    if ((innerChanged & 6) == 0) {
                        innerChanged |= innerComposer.changed(paddings) ? 4 : 2;
                    }
                    if ((innerChanged & 19) != 18 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1687655368, innerChanged, -1, "com.fenvetro.aurora.mobile.android.presentation.instrument_search.ContentData.<anonymous> (ContentData.kt:35)");
                        }
                        // Every view except the loading indicator is laid out inside these insets
                        // so it stays clear of the toolbar.
                        Modifier paddingModifier = PaddingKt.padding(Modifier.Companion, paddings);
                        boolean queryEmpty = false;
                        if (state.getQuery().length() == 0) {
                            queryEmpty = true;
                        }
                        // Pick the content: loading, empty placeholder, recent searches, no matches or results
                        if (queryEmpty && !state.isRecentSearchesLoaded()) {
                            // Each branch opens a replace group with its own key, so switching
                            // views drops the previous view's stored state instead of reusing it.
                            innerComposer.startReplaceGroup(-1561617766);
                            ContentLoadingKt.ContentLoading(null, innerComposer, 0, 1);
                            innerComposer.endReplaceGroup();
                        }
                        else if ((state.getQuery().length() == 0) && state.isRecentSearchesLoaded() && state.getRecentSearches().isEmpty()) {
                            innerComposer.startReplaceGroup(-1561614330);
                            EmptyScreenPlaceholderKt.EmptyScreenPlaceholder(paddingModifier, innerComposer, 0, 0);
                            innerComposer.endReplaceGroup();
                        }
                        else if ((state.getQuery().length() == 0) && (state.getRecentSearches().isEmpty() ^ true)) {
                            innerComposer.startReplaceGroup(-1165300246);
                            RecentSearchesKt.RecentSearches(state.getRecentSearches(), paddingModifier, null, onAction, innerComposer, 0, 4);
                            innerComposer.endReplaceGroup();
                        }
                        else if ((state.getQuery().length() > 0) && state.getResults().isEmpty()) {
                            innerComposer.startReplaceGroup(-1561604288);
                            ContentNoMatchesKt.ContentNoMatches(paddingModifier, innerComposer, 0, 0);
                            innerComposer.endReplaceGroup();
                        }
                        else {
                            // Left for a non-empty query with at least one result. SearchResults
                            // receives the whole Data and onAction.
                            innerComposer.startReplaceGroup(-1561602808);
                            SearchResultsKt.SearchResults(state, paddingModifier, null, onAction, innerComposer, 0, 4);
                            innerComposer.endReplaceGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    else {
                        innerComposer.skipToGroupEnd();
                    }
                }
            }, restartComposer, 54), restartComposer, ((dirty >> 3) & 14) | 384, 12582912, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Kept so the restart lambda replays with the modifier actually used, including the
            // default.
            modifier2 = resolvedModifier;
        }
        else {
            restartComposer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A null scope means no restart is registered; otherwise the stored lambda re-runs
        // ContentData with the original arguments and flags.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer obj, Integer obj2) {
                    return ContentDataKt.restartContentData(state, modifier2, onAction, changed, defaults, obj, obj2.intValue());
                }
            });
        }
    }

    /**
     * Sets bit 0 of changed before updateChangedFlags, so the 147/146 skip test fails and the body
     * composes again. recomposeChanged is not used.
     */
    public static final Unit restartContentData(SearchViewModel.Data state, Modifier modifier, Function1 onAction, int changed, int defaults, Composer composer, int recomposeChanged) {
        ContentData(state, modifier, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
