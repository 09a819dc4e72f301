/*
 * Lays out the news screen as a Material Scaffold with a top bar and a body. The top bar's button
 * visibility comes from the list's scroll position, and its click sends Load. The body passes the
 * screen state to ScreenStateContent with loading, error and data slots. One LazyListState is
 * remembered here and shared by the derived button-visibility state and by the data content's
 * list, so scrolling the list toggles the button. All user actions leave through the single
 * onAction consumer, which each nested piece wraps in a cached callback.
 */
package com.fenvetro.aurora.mobile.android.presentation.news;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import common.NewsListScaffoldSingletons;
import com.fenvetro.aurora.mobile.android.presentation.news.NewsListTopBarKt;
import kotlin.jvm.functions.Function0;
import common.ScreenStateContentKt;
import kotlin.Unit;

public abstract class NewsListScaffoldKt {
    /**
     * Bits of i mark arguments left at their default; bit 2 makes modifier fall back to
     * Modifier.Companion. $dirty starts from the caller's $changed and adds the composer's own
     * comparisons for any slot the caller left unreported.
     */
    public static final void NewsListScaffold(ScreenViewModel.State state, Modifier modifier, final Function1 onAction, Composer $composer, int $changed, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer $composer2 = $composer.startRestartGroup(-573989188);
        int $dirty = $changed;
        if ((i & 1) != 0) {
            $dirty |= 6;
        } else if (($dirty & 6) == 0) {
            $dirty |= $composer2.changed(state) ? 4 : 2;
        }
        i2 = i & 2;
        Modifier modifier2 = modifier;
        if (i2 != 0) {
            $dirty |= 48;
        } else {
            if (($changed & 48) == 0) {
                $dirty |= $composer2.changed(modifier) ? 32 : 16;
            }
        }
        if ((i & 4) != 0) {
            $dirty |= 384;
        } else {
            if (($changed & 384) == 0) {
                $dirty |= $composer2.changedInstance(onAction) ? 256 : 128;
            }
        }
        // Worked case: state unchanged gives 2, modifier unchanged 16 and onAction unchanged 128,
        // which sum to 146. A changed argument sets 4, 32 or 256 instead, and bit 1 forces a run,
        // so the body is skipped only when all three are equal and the composer allows skipping.
        if (($dirty & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // modifier2 is also what the restart lambda replays, so a defaulted modifier is
            // re-resolved the same way on restart.
            modifier2 = i2 != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-573989188, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold (NewsListScaffold.kt:30)");
            }
            // Remembered at this level rather than in the data content, so the same scroll state
            // feeds both the top bar and the list.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, $composer2, 0, 3);
            $composer2.startReplaceGroup(-49653314);
            Object remembered = $composer2.rememberedValue();
            // Created once per slot with no keys, which holds because listState is remembered at
            // this same position. derivedStateOf notifies readers only when the boolean result
            // flips, not on every scroll pixel.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.derivedStateOf(() -> {
                    return isListScrolled(listState);
                });
                $composer2.updateRememberedValue(remembered);
            }
            State buttonVisibleState = (State) remembered;
            $composer2.endReplaceGroup();
            ScaffoldKt.Scaffold_27mzLpw(modifier2, null, ComposableLambdaKt.rememberComposableLambda(-756650217, true, new Function2() {
                public static final Unit onLoad(Function1 callback) {
                    callback.invoke(NewsListViewModel.Input.Load.INSTANCE);
                    return Unit.INSTANCE;
                }

                public final void TopBar(Composer $composer3, int $changed2) {
                    // Skipped when no run is forced and nothing changed; because this lambda reads
                    // buttonVisibleState, a flip of that state recomposes it.
                    if (($changed2 & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-756650217, $changed2, -1, "com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold.<anonymous> (NewsListScaffold.kt:42)");
                    }
                    boolean isButtonVisible = NewsListScaffoldKt.isButtonVisible(buttonVisibleState);
                    $composer3.startReplaceGroup(-1948651306);
                    boolean invalid = $composer3.changed(onAction);
                    Function1 callback = onAction;
                    Object rememberedClick = $composer3.rememberedValue();
                    // Rebuilt only on first use or when onAction changes, so NewsListTopBar gets a
                    // stable click handler.
                    if (invalid || rememberedClick == Composer.Companion.getEmpty()) {
                        rememberedClick = (Function0) () -> {
                            return onLoad(callback);
                        };
                        $composer3.updateRememberedValue(rememberedClick);
                    }
                    $composer3.endReplaceGroup();
                    NewsListTopBarKt.NewsListTopBar(null, isButtonVisible, (Function0) rememberedClick, $composer3, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    TopBar((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(1599033534, true, new Function3() {
                public final void Content(PaddingValues paddingValues, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter(paddingValues, "padding");
                    // The padding is compared by the composer only when the caller left its slot
                    // unreported. Unchanged padding with no forced run lets the body be skipped.
                    if (($changed2 & 6) == 0) {
                        $changed2 |= $composer3.changed(paddingValues) ? 4 : 2;
                    }
                    if (($changed2 & 19) == 18 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1599033534, $changed2, -1, "com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold.<anonymous> (NewsListScaffold.kt:48)");
                    }
                    // Applying the scaffold's inner padding keeps the state content clear of the
                    // top bar.
                    Modifier mod = PaddingKt.padding(Modifier.Companion, paddingValues);
                    // The error and data slots each receive the same onAction, and the data slot
                    // also receives the scaffold's listState.
                    ScreenStateContentKt.ScreenStateContent(state, mod, NewsListScaffoldSingletons.INSTANCE.loadingContent(), ComposableLambdaKt.rememberComposableLambda(-874537163, true, new ErrorStateContent(onAction), $composer3, 54), ComposableLambdaKt.rememberComposableLambda(-1416269748, true, new DataStateContent(onAction, listState), $composer3, 54), $composer3, 28032, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object padding, Object composer, Object changed) {
                    Content((PaddingValues) padding, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, (($dirty >> 3) & 14) | 384, 12582912, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // endRestartGroup gives null when nothing in the body can trigger a restart; otherwise the
        // scope stores a lambda that replays this call with the same arguments.
        if (endRestartGroup != null) {
            // A separate final copy is needed because modifier2 is reassigned, and Java lambdas
            // can only capture effectively final locals.
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((restartComposer, restartFlags) -> {
                return NewsListScaffoldRestart(state, modifier3, onAction, $changed, i, (Composer) restartComposer, ((Integer) restartFlags).intValue());
            });
        }
    }

    // The list counts as scrolled once the first item is out of view or shifted by more than 16 px.
    public static final boolean isListScrolled(LazyListState lazyListState) {
        return lazyListState.getFirstVisibleItemScrollOffset() > 16 || lazyListState.getFirstVisibleItemIndex() > 0;
    }

    public static final boolean booleanValueOf(State state) {
        // Unboxes the derived Boolean; the cast fails if the state holds any other type.
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Used by the restart scope: bit 1 is set on the original $changed before updateChangedFlags,
     * and the same default mask i is passed so defaults resolve as in the first call. The flags
     * argument is not used.
     */
    public static final Unit NewsListScaffoldRestart(ScreenViewModel.State state, Modifier modifier, final Function1 onAction, int $changed, int i, Composer $composer, int flags) {
        NewsListScaffold(state, modifier, onAction, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i);
        return Unit.INSTANCE;
    }

    public static final boolean isButtonVisible(State buttonVisibleState) {
        return booleanValueOf(buttonVisibleState);
    }
}
