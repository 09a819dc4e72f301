/*
 * Exposes the active watchlist, its instrument symbols and watchlists looked up by name as Rx
 * streams, and applies add and edit operations to them. The active-watchlist stream takes the
 * lists from allWatchlistModel, picks the active entry and loads its content through observables.
 * It is built lazily once and replayed to every subscriber, and the instrument stream is derived
 * from it. Add and edit each take one snapshot, reject a watchlist that is not editable, build a
 * new symbol list and pass it to applyChanges, whose result handling turns a failure into an
 * error.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import kotlin.Lazy;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult;
import shared.WatchlistModelUpdate;

/**
 * Edits go through actions.updateWatchlist. On success, observables.createIntersectionType is
 * called again with the updated list.
 */
public final class WatchlistManager implements WatchlistService {
    public final WatchlistActions actions;
    public final DescriptorFactory observables;
    public final AllWatchlistModel allWatchlistModel;
    /**
     * Built on the first getActiveWatchlist call and reused afterwards, so every caller shares one
     * upstream pipeline.
     */
    public final Lazy activeWatchlistLazy;
    /**
     * Derived from the active-watchlist stream, so forcing it also builds that stream.
     */
    public final Lazy instrumentsStreamLazy;
    public WatchlistManager(WatchlistActions actions, DescriptorFactory observables, AllWatchlistModel allWatchlistModel) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(observables, "observables");
        Intrinsics.checkNotNullParameter(allWatchlistModel, "allWatchlistModel");
        this.actions = actions;
        this.observables = observables;
        this.allWatchlistModel = allWatchlistModel;
        // The lambdas run later, on first access of each lazy, not during construction.
        WatchlistManager manager = this;
        this.activeWatchlistLazy = kotlin.LazyKt.lazy(() -> createActiveWatchlistStream(manager));
        this.instrumentsStreamLazy = kotlin.LazyKt.lazy(() -> createInstrumentsStream(manager));
    }
    public final Observable getActiveWatchlist() {
        Object value = activeWatchlistLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Observable) value;
    }
    /**
     * The service's view of the active watchlist with its symbols.
     */
    @Override
    public Observable data() {
        return getActiveWatchlist();
    }
    public static final Observable createActiveWatchlistStream(WatchlistManager manager) {
        // Empty lists are filtered out so the lookup only sees non-empty input, and repeated equal
        // summaries are dropped. switchMap abandons the previous watchlist's content stream when
        // the active one changes. replay(1) with autoConnect starts on the first subscriber and
        // hands the latest value to later ones.
        Observable obs = manager.allWatchlistModel.getWatchlists().filter(WatchlistManager::isNotEmpty).map(l -> findActiveWatchlist(l)).distinctUntilChanged().distinctUntilChanged().switchMap(name -> loadInstrumentsFlow(manager, name)).replay(1).autoConnect();
        return obs;
    }
    public static final boolean isNotEmpty(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !it.isEmpty();
    }
    public static final WatchlistDescriptionData findActiveWatchlist(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns the summary of the first entry whose isActive is true. A list with no active
        // entry throws NoSuchElementException, which errors the active-watchlist stream.
        Iterator iterator = it.iterator();
        Object obj;
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                if (!((WatchlistScreenData) obj).isActive()) {
                    continue;
                }
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            break;
        }
        WatchlistScreenData data = (WatchlistScreenData) obj;
        return WatchlistMappers.toSummary(data);
    }
    /**
     * The watchlist's content from createClassDescriptor. If it fails, the flow errors and emits
     * nothing.
     */
    public static final ObservableSource loadInstrumentsFlow(WatchlistManager manager, WatchlistDescriptionData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Observable<WatchlistModelUpdate> source = manager.observables.createClassDescriptor(it);
        // Each content update becomes its description paired with its symbols.
        ObservableSource flow = source.map(WatchlistManager::extractData);
        return flow;
    }
    public static final WatchlistDescriptionWithSymbols extractData(WatchlistModelUpdate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The watchlist's getKey() list supplies the symbols here, as it does in
        // extractInstruments.
        WatchlistDescriptionWithSymbols created = new WatchlistDescriptionWithSymbols(it.getWatchlist().getDescription(), it.getWatchlist().getKey());
        return created;
    }
    public static final Observable createInstrumentsStream(WatchlistManager manager) {
        Observable<WatchlistDescriptionWithSymbols> source = manager.getActiveWatchlist();
        // Shares the active stream's replayed value, so a new subscriber gets the current symbol
        // list at once.
        Observable obs = source.map(WatchlistManager::extractInstrumentList);
        return obs;
    }
    public static final List extractInstrumentList(WatchlistDescriptionWithSymbols it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List list = it.getInstrumentSymbols();
        return list;
    }
    @Override
    public Completable unsubscribeAll() {
        Observable<List> source = getInstrumentsStream();
        // Each emitted symbol list calls createIntersectionType. The result completes only after
        // the instrument stream completes and every inner call finishes, and an error from either
        // ends it.
        Completable maped = source.flatMapCompletable(names -> updateSubscription(this, names));
        Intrinsics.checkNotNullExpressionValue(maped, "flatMapCompletable(...)");
        return maped;
    }
    public static final CompletableSource updateSubscription(WatchlistManager manager, List instruments) {
        Intrinsics.checkNotNullParameter(instruments, "instruments");
        // ignoreElements keeps only completion or error and discards whatever the subscription
        // emits.
        Completable obs = manager.observables.createIntersectionType(instruments).ignoreElements();
        return obs.doOnComplete(() -> logSubscriptionChanged(instruments));
    }
    public static final void logSubscriptionChanged(List list) {
        StringBuilder appended = new StringBuilder().append("Subscription changed: ").append(list);
    }
    @Override
    public Completable addInstruments(List instruments) {
        Intrinsics.checkNotNullParameter(instruments, "instruments");
        StringBuilder appended = new StringBuilder().append("Adding instruments: ").append(instruments);
        // take(1) works on a single snapshot, so the add is applied once and not again on later
        // changes of the active watchlist.
        Observable<WatchlistDescriptionWithSymbols> source = getActiveWatchlist().take(1L);
        Completable maped = source.flatMapCompletable(it -> buildAddInstruments(this, instruments, it));
        Intrinsics.checkNotNullExpressionValue(maped, "flatMapCompletable(...)");
        return maped;
    }
    public static final CompletableSource buildAddInstruments(WatchlistManager manager, List instruments, WatchlistDescriptionWithSymbols it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The editable check runs before any change is built, so a read-only watchlist sends
        // nothing to actions.
        if (!it.getWatchlistDescriptionData().isEditable()) {
            return Completable.error(new InvalidObjectException("Watchlist is not editable"));
        }
        WatchlistDescriptionWithSymbols updated = manager.withAddedInstruments(it, instruments);
        return manager.applyChanges(updated).doOnComplete(() -> logAddedInstruments(instruments));
    }
    public final WatchlistDescriptionWithSymbols withAddedInstruments(WatchlistDescriptionWithSymbols watchlist, List list) {
        // Symbols are appended without removing duplicates: [A, B] plus [B, C] gives [A, B, B, C].
        ArrayList expanded = new ArrayList(watchlist.getInstrumentSymbols());
        expanded.addAll(list);
        // The copy keeps both constructor values. The new list is set on the copy, so the input
        // object's list reference stays unchanged.
        WatchlistDescriptionWithSymbols updated = WatchlistDescriptionWithSymbols.copy$default(watchlist, null, null, 3, null);
        // The expanded list is copied once more, so the copy owns a list that no caller holds.
        updated.setInstrumentSymbols(new ArrayList(expanded));
        return updated;
    }
    public static final void logAddedInstruments(List list) {
        StringBuilder appended = new StringBuilder().append("Added instruments: ").append(list);
    }
    @Override
    public Observable getWatchlist(String watchlistName) {
        Intrinsics.checkNotNullParameter(watchlistName, "watchlistName");
        Observable<WatchlistModelUpdate> source = watchlistStreamByName(watchlistName);
        Observable instruments = source.map(WatchlistManager::extractInstruments);
        Intrinsics.checkNotNullExpressionValue(instruments, "map(...)");
        return instruments;
    }
    public final Observable watchlistStreamByName(String s) {
        Observable<WatchlistDescriptionData> source = observables.createTypeByName(s);
        // Each call builds a new replayed stream instead of a cached one. flatMap keeps earlier
        // content loads running when the name source emits again.
        Observable watchlist = source.flatMap(name -> loadSubscription(this, name)).replay(1).autoConnect();
        Intrinsics.checkNotNullExpressionValue(watchlist, "autoConnect(...)");
        return watchlist;
    }
    public static final ObservableSource loadSubscription(WatchlistManager manager, WatchlistDescriptionData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return manager.observables.createClassDescriptor(it);
    }
    public static final List extractInstruments(WatchlistModelUpdate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List list = it.getWatchlist().getKey();
        return list;
    }
    @Override
    public Observable getInstrumentsStream() {
        Object value = instrumentsStreamLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Observable) value;
    }
    @Override
    public Completable editInstruments(String watchlistName, List modified) {
        Intrinsics.checkNotNullParameter(watchlistName, "watchlistName");
        Intrinsics.checkNotNullParameter(modified, "modified");
        StringBuilder appended = new StringBuilder().append("Editing instruments, modified list: ").append(modified);
        // take(1) edits against one snapshot of the named watchlist.
        Observable<WatchlistModelUpdate> source = watchlistStreamByName(watchlistName).take(1L);
        Completable maped = source.flatMapCompletable(it -> buildEditInstruments(this, modified, it));
        Intrinsics.checkNotNullExpressionValue(maped, "flatMapCompletable(...)");
        return maped;
    }
    public static final CompletableSource buildEditInstruments(WatchlistManager manager, List modified, WatchlistModelUpdate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Reuses extractData, so the edit sees the same description and symbols that
        // loadInstrumentsFlow produces.
        WatchlistDescriptionWithSymbols watchlist = extractData(it);
        if (!watchlist.getWatchlistDescriptionData().isEditable()) {
            return Completable.error(new InvalidObjectException("Watchlist is not editable"));
        }
        WatchlistDescriptionWithSymbols updated = manager.withEditedInstruments(watchlist, modified);
        return manager.applyChanges(updated).doOnComplete(() -> logEditedInstruments(modified));
    }
    /**
     * modified is the full new list, not a diff: [A, B, C] edited with [C, A] becomes [C, A].
     */
    public final WatchlistDescriptionWithSymbols withEditedInstruments(WatchlistDescriptionWithSymbols watchlist, List list) {
        WatchlistDescriptionWithSymbols updated = WatchlistDescriptionWithSymbols.copy$default(watchlist, null, null, 3, null);
        updated.setInstrumentSymbols(new ArrayList(list));
        return updated;
    }
    public static final void logEditedInstruments(List list) {
        StringBuilder appended = new StringBuilder().append("Edited instruments: ").append(list);
    }
    public final Completable applyChanges(WatchlistDescriptionWithSymbols fu) {
        Single completable = actions.updateWatchlist(fu);
        // handleResult receives fu's symbol list as captured here. If the Single from
        // updateWatchlist errors, handleResult is skipped and the Completable errors.
        Completable maped = completable.flatMapCompletable(result -> handleResult(this, fu.getInstrumentSymbols(), (ActionResult) result));
        Intrinsics.checkNotNullExpressionValue(maped, "flatMapCompletable(...)");
        return maped;
    }
    /**
     * Success resubscribes with the updated symbols. Failure becomes an error Completable carrying
     * its error.
     */
    public static final CompletableSource handleResult(WatchlistManager manager, List symbols, ActionResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Completable result;
        if (it instanceof ActionResult.Success) {
            ActionResult.Success success = (ActionResult.Success) it;
            result = manager.observables.createIntersectionType(symbols).ignoreElements();
        } else if (it instanceof ActionResult.Failure) {
            ActionResult.Failure error = (ActionResult.Failure) it;
            result = Completable.error(error.getError());
        } else {
            // An unknown result subtype throws here, and because the throw happens inside
            // flatMapCompletable's mapper, it reaches subscribers as an error.
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
