/*
 * Renders the loaded-data state of the news screen by wrapping the news list in a swipe-to-refresh
 * container. The refresh indicator follows data.isRefreshing(), and a pull sends Refresh to
 * onAction. Instances are built in NewsListScaffold's content and wrapped by
 * rememberComposableLambda, so the Compose runtime calls invoke with the data, the composer and
 * the change flags, and invoke forwards to DataContent. The list itself is drawn by a
 * RefreshableNewsList that gets the same onAction and the LazyListState remembered by the
 * scaffold.
 */
package com.fenvetro.aurora.mobile.android.presentation.news;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.google.accompanist.swiperefresh.SwipeRefreshKt;
import com.google.accompanist.swiperefresh.SwipeRefreshState;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DataStateContent implements Function3 {
    /**
     * Receives every user input from this state and is handed on to the nested list, so refresh
     * and item clicks reach the same consumer.
     */
    public final Function1 onAction;
    public final LazyListState listState;

    public DataStateContent(Function1 actionConsumer, LazyListState $listState) {
        this.onAction = actionConsumer;
        this.listState = $listState;
    }

    public static final Unit onRefresh(Function1 onAction) {
        onAction.invoke(NewsListViewModel.Input.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object data, Object composer, Object changed) {
        DataContent((NewsListViewModel.Data) data, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void DataContent(NewsListViewModel.Data data, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1416269748, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold.<anonymous>.<anonymous> (NewsListScaffold.kt:54)");
        }
        // The swipe state takes the refreshing flag on each composition, so when Data reports
        // isRefreshing the indicator shows without any pull.
        SwipeRefreshState refreshState = SwipeRefreshKt.rememberSwipeRefreshState(data.isRefreshing(), $composer, 0);
        $composer.startReplaceGroup(-1166961039);
        boolean invalid = $composer.changed(this.onAction);
        Function1 callback = this.onAction;
        Object remembered = $composer.rememberedValue();
        // The refresh lambda is kept in the composition slot and rebuilt only on first composition
        // (empty slot) or when onAction is a different instance. This gives SwipeRefresh the same
        // Function0 across recompositions; the check and the stored value must stay between the
        // replace-group start and end.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> {
                return onRefresh(callback);
            };
            $composer.updateRememberedValue(remembered);
        }
        $composer.endReplaceGroup();
        SwipeRefreshKt.SwipeRefresh(refreshState, (Function0) remembered, null, false, 0.0f, null, null, null, false, ComposableLambdaKt.rememberComposableLambda(-316812459, true, new RefreshableNewsList(data, this.onAction, this.listState), $composer, 54), $composer, 805306368, 508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
