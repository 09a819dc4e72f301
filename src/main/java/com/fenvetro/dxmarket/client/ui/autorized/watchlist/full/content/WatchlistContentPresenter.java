/*
 * Builds the screen state for the active watchlist from the model of all watchlists.
 * observeContent takes each list that has an active entry, switches to a content stream for that
 * watchlist, and maps each emission to Empty or Content. The content stream turns the watchlist
 * into a description model and asks the descriptor factory for its stream. For each model update
 * it follows the quote stream keyed by that update's watchlist key and converts the quotes into
 * row states. The static helpers adapt Function1 lambdas to RxJava operators and cast their
 * results.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content;

import android.content.res.Resources;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import app.ui.AllWatchlistModel;
import app.ui.DecimalExtensionsKt;
import app.ui.DescriptorFactory;
import io.reactivex.Observable;
import shared.InstrumentQuote;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import io.reactivex.ObservableSource;
import app.ui.R;
import shared.WatchlistContentData;
import app.ui.WatchlistDescriptionData;
import app.ui.WatchlistItemState;
import shared.WatchlistModelUpdate;
import shared.WatchlistObservables;

public final class WatchlistContentPresenter {
    /**
     * Source of the full watchlist list; only its getWatchlists stream is read.
     */
    public final AllWatchlistModel allWatchlistsModel;
    public final Resources resources;
    /**
     * Supplies the descriptor stream for a watchlist and the quote stream for a watchlist key,
     * plus the transformer applied to the descriptor stream.
     */
    public final DescriptorFactory modelObservables;
    /**
     * Its transformer is applied to each quote stream before rows are built.
     */
    public final WatchlistObservables watchlistObservables;

    public WatchlistContentPresenter(AllWatchlistModel allWatchlistsModel, WatchlistObservables watchlistObservables, DescriptorFactory watchlistModelObservables, Resources resources) {
        Intrinsics.checkNotNullParameter(allWatchlistsModel, "allWatchlistsModel");
        Intrinsics.checkNotNullParameter(watchlistObservables, "watchlistObservables");
        Intrinsics.checkNotNullParameter(watchlistModelObservables, "watchlistModelObservables");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.allWatchlistsModel = allWatchlistsModel;
        this.watchlistObservables = watchlistObservables;
        this.modelObservables = watchlistModelObservables;
        this.resources = resources;
    }

    /**
     * Helpers like this adapt an Function1 to a stream lambda and cast its result to the
     * expected type.
     */
    public static final WatchlistContentState applyStateMapper(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (WatchlistContentState) mapper.invoke(obj);
    }

    /**
     * For each active watchlist the stream runs from the description model, to each model update,
     * to its quotes, to rows, and finally to a pair with the original screen data, so the state
     * keeps the data it was built from. flatMap keeps earlier inner quote streams running when a
     * new model update arrives.
     */
    public static final ObservableSource buildContent$lambda$7(WatchlistContentPresenter presenter, WatchlistScreenData watchlistScreenData) {
        Intrinsics.checkNotNullParameter(watchlistScreenData, "watchlistScreenData");
        Observable models = presenter.modelObservables.createClassDescriptor(presenter.toModel(watchlistScreenData)).compose(presenter.modelObservables.createTransformer());
        Function1 toItems = given -> observeItems(presenter, (WatchlistModelUpdate) given);
        Observable items = models.flatMap(o -> applyFlatMapper(toItems, o));
        Function1 toRows = given -> toRowItems(presenter, (List) given);
        Observable rows = items.map(o -> applyListMapper(toRows, o));
        Function1 toPair = given -> pairWithData(watchlistScreenData, (List) given);
        return rows.map(o -> applyPairMapper(toPair, o));
    }

    public static final ObservableSource observeItems(WatchlistContentPresenter presenter, WatchlistModelUpdate viewBindings) {
        Intrinsics.checkNotNullParameter(viewBindings, "it");
        // The quote stream is keyed by the update's watchlist key, not by the screen data's id.
        return presenter.modelObservables.createIntersectionType(viewBindings.getWatchlist().getKey()).compose(presenter.watchlistObservables.transformer());
    }

    public static final ObservableSource applyFlatMapper(Function1 actionConsumer, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ObservableSource) actionConsumer.invoke(obj);
    }

    public static final List toRowItems(WatchlistContentPresenter presenter, List listWatchlistData) {
        Intrinsics.checkNotNullParameter(listWatchlistData, "listWatchlistData");
        // Presizes the list to the input size when the input is a Collection, else to 10; each
        // quote becomes one row, in input order.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listWatchlistData, 10));
        Iterator it = listWatchlistData.iterator();
        while (it.hasNext()) {
            arrayList.add(presenter.toRowItem((InstrumentQuote) it.next()));
        }
        return CollectionsKt.toList(arrayList);
    }

    public static final List applyListMapper(Function1 actionConsumer, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) actionConsumer.invoke(obj);
    }

    public static final Pair pairWithData(WatchlistScreenData watchlistScreenData, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Pairs the rows with the screen data captured for this active watchlist.
        return TuplesKt.to(watchlistScreenData, it);
    }

    public static final Pair applyPairMapper(Function1 actionConsumer, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) actionConsumer.invoke(obj);
    }

    public static final ObservableSource applyWatchlistFlatMapper(Function1 actionConsumer, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ObservableSource) actionConsumer.invoke(obj);
    }

    public static final WatchlistContentState toContentState(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        Object first = pair.component1();
        Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
        WatchlistScreenData watchlistScreenData = (WatchlistScreenData) first;
        Object second = pair.component2();
        Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
        // An empty row list gives Empty, which also carries the watchlist name, and any rows give
        // Content. For example, a private watchlist with no quotes becomes Empty with isEditable
        // true.
        List shortRows = (List) second;
        // Only private watchlists can be edited
        return shortRows.isEmpty() ? new WatchlistContentState.Empty(new WatchlistContentData(watchlistScreenData, shortRows), watchlistScreenData.getType() == WatchlistType.PRIVATE, watchlistScreenData.getName()) : new WatchlistContentState.Content(new WatchlistContentData(watchlistScreenData, shortRows), watchlistScreenData.getType() == WatchlistType.PRIVATE);
    }

    /**
     * Returns the first entry whose isActive is true, in list order, or null when none is active
     * or the list is empty.
     */
    public static final WatchlistScreenData findActive(List listScreenData) {
        Object obj;
        Intrinsics.checkNotNullParameter(listScreenData, "listScreenData");
        Iterator it = listScreenData.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((WatchlistScreenData) obj).isActive()) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (WatchlistScreenData) obj;
    }

    public static final WatchlistScreenData applyActiveMapper(Function1 actionConsumer, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (WatchlistScreenData) actionConsumer.invoke(obj);
    }

    /**
     * Emits the active watchlist on every update of the full list that has one, even when it is
     * the same one.
     */
    public final Observable observeWatchlists() {
        Observable watchlists = this.allWatchlistsModel.getWatchlists();
        Function1 toActive = given -> findActive((List) given);
        // The filter runs findActive and the map runs it again, so each list is scanned twice. The
        // filter ensures the map never returns null, which RxJava map does not allow.
        Observable P = watchlists.filter(o -> findActive((List) o) != null).map(o -> applyActiveMapper(toActive, o));
        Intrinsics.checkNotNullExpressionValue(P, "map(...)");
        return P;
    }

    /**
     * DecimalNumber values go through DecimalExtensionsKt.format with the "0.00" pattern and then
     * get a trailing percent sign.
     */
    public final CharSequence formatPercent(ClientDecimal clientDecimal) {
        CharSequence text;
        if (clientDecimal instanceof DecimalNumber) {
            ((DecimalNumber) clientDecimal).getValue();
            text = DecimalExtensionsKt.format(clientDecimal, "0.00", "") + "%";
        } else {
            // Non-numeric values are shown as a placeholder text
            text = this.resources.getText(R.string.noValue);
        }
        Intrinsics.checkNotNullExpressionValue(text, "onNumberOrElse(...)");
        return text;
    }

    public final WatchlistDescriptionData toModel(WatchlistScreenData data) {
        // The third field is true only for PRIVATE watchlists.
        return new WatchlistDescriptionData(data.getId(), data.getName(), data.getType() == WatchlistType.PRIVATE, data.isActive());
    }

    public final WatchlistItemState toRowItem(InstrumentQuote item) {
        // The change value feeds both the row action and the percent text; the symbol is passed as
        // its string form.
        return new WatchlistItemState(item.getTitle(), item.getPrimaryPrice(), item.getSecondaryPrice(), item.getSymbol().toString(), item.getDescription(), resolveAction(item.getChange()), formatPercent(item.getChange()));
    }

    public final ContentAction resolveAction(ClientDecimal clientDecimal) {
        // Which of the three actions goes with which sign is decided inside selectBySignOf; the
        // order passed is Dismiss, Refresh, Expand.
        return (ContentAction) DecimalExtensionsKt.selectBySignOf(clientDecimal, ContentAction.Dismiss.INSTANCE, ContentAction.Refresh.INSTANCE, ContentAction.Expand.INSTANCE);
    }

    /**
     * switchMap keeps one inner stream, so a content stream for an earlier active watchlist is
     * cancelled when a new one arrives.
     */
    public final Observable observeContent() {
        Observable watchlists = observeWatchlists();
        Function1 toContent = given -> buildContent$lambda$7(this, (WatchlistScreenData) given);
        Observable G = watchlists.switchMap(o -> applyWatchlistFlatMapper(toContent, o));
        Function1 toState = given -> toContentState((Pair) given);
        // Converts each pair of screen data and rows into a content state. No distinct filter is
        // applied here, so equal states may repeat.
        Observable P = G.map(o -> applyStateMapper(toState, o));
        Intrinsics.checkNotNullExpressionValue(P, "map(...)");
        return P;
    }
}
