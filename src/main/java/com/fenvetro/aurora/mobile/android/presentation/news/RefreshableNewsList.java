/*
 * Draws the news list inside the swipe-refresh container. It passes data.getList() and the shared
 * LazyListState to NewsListContent and turns each item click into an ItemClicked input for
 * onAction. It takes no parameters of its own, so invoke only unboxes the change flags before
 * calling ListContent.
 */
package com.fenvetro.aurora.mobile.android.presentation.news;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.news.view.NewsListContentKt;
import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RefreshableNewsList implements Function2 {
    public final NewsListViewModel.Data data;
    public final Function1 onAction;
    public final LazyListState listState;

    public RefreshableNewsList(NewsListViewModel.Data data, Function1 $onAction, LazyListState $listState) {
        this.data = data;
        this.onAction = $onAction;
        this.listState = $listState;
    }

    public static final Unit onNewsClick(Function1 onAction, NewsData it) {
        // A null item fails this check before onAction sees it; otherwise each click wraps the
        // item in a new ItemClicked input.
        Intrinsics.checkNotNullParameter(it, "it");
        onAction.invoke(new NewsListViewModel.Input.ItemClicked(it));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ListContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void ListContent(Composer $composer, int $changed) {
        // Skipped when no run is forced and the composer reports no change. The fields are fixed
        // at construction, so new data can only arrive through a new instance.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-316812459, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold.<anonymous>.<anonymous>.<anonymous> (NewsListScaffold.kt:58)");
        }
        List items = this.data.getList();
        $composer.startReplaceGroup(-920204801);
        boolean invalid = $composer.changed(this.onAction);
        Function1 callback = this.onAction;
        Object remembered = $composer.rememberedValue();
        // The click lambda is reused across recompositions and rebuilt only on first composition
        // or when onAction changes, giving NewsListContent a stable Function1.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1) news -> {
                return onNewsClick(callback, (NewsData) news);
            };
            $composer.updateRememberedValue(remembered);
        }
        $composer.endReplaceGroup();
        NewsListContentKt.NewsListContent(items, (Function1) remembered, null, this.listState, $composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
