/*
 * A presenter for the private watchlist selector that delegates each user action to
 * PrivateWatchlistsModel. Outcomes are reported both as analytics events and as WatchlistsEvent
 * values pushed into a PublishSubject. Views receive those events through hiddenStream and read
 * state straight from the model. copyWatchlist and deleteWatchlist return Completables that do
 * their work only when subscribed, while renameWatchlist and onCreate subscribe themselves. In
 * every flow an error becomes a Failed event and the chain ends normally instead of propagating
 * the error.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class WatchlistsPresenter implements WatchlistsContract {
    /**
     * A read-only view of subject, so observers cannot push events into it.
     */
    public final Observable hiddenStream;
    public final PrivateWatchlistsModel model;
    public final Function1 openCreateWatchlist;
    /**
     * A PublishSubject delivers only the events emitted after a subscription starts; nothing is
     * replayed to late observers.
     */
    public final PublishSubject subject;

    public WatchlistsPresenter(PrivateWatchlistsModel privateWatchlistsModel, Function1 openCreateWatchlist) {
        Intrinsics.checkNotNullParameter(privateWatchlistsModel, "privateWatchlistsModel");
        Intrinsics.checkNotNullParameter(openCreateWatchlist, "openCreateWatchlist");
        this.model = privateWatchlistsModel;
        this.openCreateWatchlist = openCreateWatchlist;
        // Each presenter gets its own subject, so event streams are never shared between
        // instances.
        PublishSubject publishSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(publishSubject, "create(...)");
        this.subject = publishSubject;
        Observable hide = publishSubject.hide();
        Intrinsics.checkNotNullExpressionValue(hide, "hide(...)");
        this.hiddenStream = hide;
    }

    /**
     * Runs only after the model's delete completes. It reports the removed watchlist as Loaded
     * first, then tracks a delete success with its name.
     */
    public static final void deleteWatchlist$lambda$2(WatchlistsPresenter watchlistsPresenter, WatchlistScreenData watchlistScreenData) {
        watchlistsPresenter.emit(new WatchlistsEvent.Loaded(watchlistScreenData));
        Analytics.getInstance().track(new WatchlistSelectorDeleteSuccessEvent(watchlistScreenData.getName()));
    }

    /**
     * This emits Failed and tracks the error message, or an empty string when the throwable has
     * none, together with the watchlist name. Returning true lets onErrorComplete swallow the
     * error.
     */
    public static final boolean deleteWatchlist$lambda$3(WatchlistsPresenter watchlistsPresenter, WatchlistScreenData watchlistScreenData, Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        watchlistsPresenter.emit(new WatchlistsEvent.Failed(th));
        Analytics instance = Analytics.getInstance();
        String message = th.getMessage();
        if (message == null) {
            message = "";
        }
        instance.track(new WatchlistDeleteErrorEvent(message, watchlistScreenData.getName()));
        return true;
    }

    /**
     * Adapts the Kotlin lambda to the predicate that onErrorComplete expects by unboxing its
     * Boolean result.
     */
    public static final boolean deleteWatchlist$lambda$4(Function1 actionConsumer, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean) actionConsumer.invoke(obj)).booleanValue();
    }

    /**
     * Emits Updated carrying both the source watchlist and the one the model returned.
     */
    public static final Unit copyWatchlist$lambda$5(WatchlistsPresenter watchlistsPresenter, WatchlistScreenData watchlistScreenData, WatchlistScreenData watchlistScreenData2) {
        Intrinsics.checkNotNullParameter(watchlistScreenData2, "newWatchlist");
        watchlistsPresenter.emit(new WatchlistsEvent.Updated(watchlistScreenData, watchlistScreenData2));
        return Unit.INSTANCE;
    }

    /**
     * Unwraps the Kotlin lambda for Rx map and casts its result to Unit.
     */
    public static final Unit copyWatchlist$lambda$6(Function1 actionConsumer, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Unit) actionConsumer.invoke(obj);
    }

    /**
     * Copy failures emit Failed without any analytics, and returning true lets the Completable
     * finish normally.
     */
    public static final boolean copyWatchlist$lambda$7(WatchlistsPresenter watchlistsPresenter, Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        watchlistsPresenter.emit(new WatchlistsEvent.Failed(th));
        return true;
    }

    public static final boolean copyWatchlist$lambda$8(Function1 actionConsumer, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean) actionConsumer.invoke(obj)).booleanValue();
    }

    /**
     * onNext reaches current subscribers synchronously, on the thread where the calling callback
     * runs.
     */
    public final void emit(WatchlistsEvent watchlistsEvent) {
        this.subject.onNext(watchlistsEvent);
    }

    /**
     * Hands the placeholder watchlist to the openCreateWatchlist callback supplied at
     * construction.
     */
    public static final Unit onCreate$lambda$13(WatchlistsPresenter watchlistsPresenter, WatchlistScreenData watchlistScreenData) {
        Intrinsics.checkNotNullParameter(watchlistScreenData, "watchlistScreenData");
        watchlistsPresenter.openCreateWatchlist.invoke(watchlistScreenData);
        return Unit.INSTANCE;
    }

    public static final Unit onCreate$lambda$14(Function1 actionConsumer, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Unit) actionConsumer.invoke(obj);
    }

    /**
     * The returned Unit becomes the onErrorReturn value, so a failure emits Failed and the chain
     * still succeeds.
     */
    public static final Unit onCreate$lambda$15(WatchlistsPresenter watchlistsPresenter, Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        watchlistsPresenter.emit(new WatchlistsEvent.Failed(th));
        return Unit.INSTANCE;
    }

    /**
     * Analytics is tracked before the Renamed event, which carries the old name first and the new
     * name second.
     */
    public static final void renameWatchlist$lambda$12(String str, WatchlistScreenData watchlistScreenData, WatchlistsPresenter watchlistsPresenter) {
        Analytics.getInstance().track(new WatchlistRenameSuccessEvent(str, watchlistScreenData.getName()));
        watchlistsPresenter.emit(new WatchlistsEvent.Renamed(watchlistScreenData.getName(), str));
    }

    /**
     * This tracks the error message, the requested name and the old name, then emits Failed;
     * returning true completes the chain.
     */
    public static final boolean renameWatchlist$lambda$10(String str, WatchlistScreenData watchlistScreenData, WatchlistsPresenter watchlistsPresenter, Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        Analytics instance = Analytics.getInstance();
        String message = th.getMessage();
        if (message == null) {
            message = "";
        }
        instance.track(new WatchlistRenameErrorEvent(message, str, watchlistScreenData.getName()));
        watchlistsPresenter.emit(new WatchlistsEvent.Failed(th));
        return true;
    }

    public static final boolean renameWatchlist$lambda$11(Function1 actionConsumer, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean) actionConsumer.invoke(obj)).booleanValue();
    }

    @Override
    public void updateSorting(ListOfWatchlistSortingDescriptors listOfWatchlistSortingDescriptors) {
        Intrinsics.checkNotNullParameter(listOfWatchlistSortingDescriptors, "data");
        // The sorting is saved straight to the model, and no event is emitted.
        this.model.saveSortingDescriptors(listOfWatchlistSortingDescriptors);
    }

    @Override
    public Completable copyWatchlist(final WatchlistScreenData watchlist) {
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        Analytics instance = Analytics.getInstance();
        String name = watchlist.getName();
        Events.Watchlist.Selector.WatchlistType watchlistType = Events.Watchlist.Selector.WatchlistType.PRIVATE;
        // The copy click is tracked at call time, before any work starts, so it is recorded even
        // if the fetch later fails or nobody subscribes.
        instance.track(new WatchlistSelectorCopyClickEvent(name, watchlistType));
        // The model's getWatchlist result for this id supplies the new watchlist passed to
        // Updated.
        Single copied = this.model.getWatchlist(watchlist.getId());
        final Function1 actionConsumer = p0 -> copyWatchlist$lambda$5(this, watchlist, (WatchlistScreenData) p0);
        // map is used only for its side effect of emitting Updated; toCompletable then drops the
        // value.
        Completable completable = copied.map(obj -> copyWatchlist$lambda$6(actionConsumer, obj)).toCompletable();
        final Function1 actionConsumer2 = p0 -> copyWatchlist$lambda$7(this, (Throwable) p0);
        // Errors become Failed events, and the returned Completable completes instead of erroring.
        Completable result = completable.onErrorComplete(obj -> copyWatchlist$lambda$8(actionConsumer2, obj));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorComplete(...)");
        return result;
    }

    @Override
    public Completable deleteWatchlist(final WatchlistScreenData watchlist) {
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        // Neither the Loaded event nor the success tracking happens unless the caller subscribes
        // to the returned Completable.
        Completable completable = this.model.deleteWatchlist(watchlist).doOnComplete(() -> deleteWatchlist$lambda$2(this, watchlist));
        final Function1 actionConsumer = p0 -> deleteWatchlist$lambda$3(this, watchlist, (Throwable) p0);
        Completable result = completable.onErrorComplete(obj -> deleteWatchlist$lambda$4(actionConsumer, obj));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorComplete(...)");
        return result;
    }

    @Override
    public Observable getHiddenStream() {
        return this.hiddenStream;
    }

    @Override
    public Observable getState() {
        // State comes straight from the model; this presenter adds nothing to it.
        return this.model.getState();
    }

    @Override
    public void onCreate() {
        // The subscription is not kept, so it cannot be disposed. On success the loaded data goes
        // to openCreateWatchlist. On error a Failed event is emitted.
        // The create screen starts from an unnamed private watchlist; it is made on the server once named.
        Single loaded = Single.just(new WatchlistScreenData("", false, WatchlistType.PRIVATE, 0));
        final Function1 actionConsumer = p0 -> onCreate$lambda$13(this, (WatchlistScreenData) p0);
        // Single.just succeeds at once, so the error branch runs only if the callback itself
        // throws.
        loaded.map(obj -> onCreate$lambda$14(actionConsumer, obj))
                .onErrorReturn(obj -> onCreate$lambda$15(this, (Throwable) obj))
                .subscribe();
    }

    @Override
    public void renameWatchlist(final WatchlistScreenData watchlist, final String newName) {
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        Intrinsics.checkNotNullParameter(newName, "newName");
        // doOnComplete ties the analytics and the Renamed event to the model's completion, so
        // neither fires if the rename fails.
        Completable completable = this.model.renameWatchlist(watchlist, newName).doOnComplete(() -> renameWatchlist$lambda$12(newName, watchlist, this));
        final Function1 actionConsumer = p0 -> renameWatchlist$lambda$10(newName, watchlist, this, (Throwable) p0);
        // The Disposable returned by subscribe is discarded, so this presenter cannot cancel a
        // rename once it has started.
        completable.onErrorComplete(obj -> renameWatchlist$lambda$11(actionConsumer, obj)).subscribe();
    }

    @Override
    public void selectWatchlist(WatchlistScreenData watchlist) {
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        // The selection is forwarded to the model with no event and no analytics.
        this.model.selectWatchlist(watchlist);
    }
}
