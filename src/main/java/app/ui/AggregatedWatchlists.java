/*
 * Holds the initial data for the private and public watchlist containers and tracks which of those
 * two tabs is selected. The selected tab lives in a BehaviorSubject seeded with Private, so each
 * subscriber first gets the current tab and then every later change. selectPublic and
 * selectPrivate push the new tab into that subject and then record an analytics event naming the
 * tab. initialType reads only the first list that the all-watchlists model emits and passes it
 * through findActiveType to choose a WatchlistType.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.PrivateWatchlistsContainer;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.PublicWatchlistsContainer;

import java.util.Iterator;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AggregatedWatchlists implements WatchlistsModel {
    public final PrivateWatchlistsContainer.InitialData privateInitialData;
    public final PublicWatchlistsContainer.InitialData publicInitialData;
    public final AllWatchlistModel allWatchlistsModel;
    /**
     * Replays the latest tab to each new subscriber. It starts at Private until selectPublic or
     * selectPrivate is called.
     */
    public final BehaviorSubject selectedTabSubject;

    public AggregatedWatchlists(PrivateWatchlistsContainer.InitialData privateWatchlistsInitialData, PublicWatchlistsContainer.InitialData publicWatchlistsInitialData, AllWatchlistModel allWatchlistsModel) {
        super();
        Intrinsics.checkNotNullParameter(privateWatchlistsInitialData, "privateWatchlistsInitialData");
        Intrinsics.checkNotNullParameter(publicWatchlistsInitialData, "publicWatchlistsInitialData");
        Intrinsics.checkNotNullParameter(allWatchlistsModel, "allWatchlistsModel");
        this.privateInitialData = privateWatchlistsInitialData;
        this.publicInitialData = publicWatchlistsInitialData;
        this.allWatchlistsModel = allWatchlistsModel;
        // Seeding with Private means a subscriber that arrives before any selection sees the
        // Private tab rather than nothing.
        BehaviorSubject subject = BehaviorSubject.createDefault(WatchlistsModel.Tab.Private.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        this.selectedTabSubject = subject;
    }

    @Override
    public PrivateWatchlistsContainer.InitialData getPrivateInitialData() {
        return this.privateInitialData;
    }

    @Override
    public PublicWatchlistsContainer.InitialData getPublicInitialData() {
        return this.publicInitialData;
    }

    @Override
    public Observable initialType() {
        // take(1) keeps only the first emitted list and then completes, so later changes to the
        // watchlists do not change the initial type. If the source completes without emitting, the
        // result emits nothing.
        Observable source = this.allWatchlistsModel.getWatchlists().take(1L);
        Function1 mapper = list -> findActiveType((List) list);
        // Each list goes through invokeMapper, which rejects a null list before findActiveType
        // runs.
        Observable mapped = source.map(value -> invokeMapper(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    public BehaviorSubject getSelectedTabSubject() {
        return this.selectedTabSubject;
    }

    @Override
    public void selectPublic() {
        // The subject is updated before tracking. Selecting the tab that is already current still
        // emits it again and still sends an event, because BehaviorSubject does not skip repeated
        // values.
        this.getSelectedTabSubject().onNext(WatchlistsModel.Tab.Public.INSTANCE);
        Analytics.getInstance().track(new WatchlistSelectorTabChangeEvent(Events.Watchlist.Selector.WatchlistType.PUBLIC));
    }

    @Override
    public void selectPrivate() {
        this.getSelectedTabSubject().onNext(WatchlistsModel.Tab.Private.INSTANCE);
        Analytics.getInstance().track(new WatchlistSelectorTabChangeEvent(Events.Watchlist.Selector.WatchlistType.PRIVATE));
    }

    // Type of the first active watchlist, PUBLIC when none is active or it has no type.
    public static final WatchlistType findActiveType(List listScreenData) {
        Object found;
        // The labelled block stops the search at the first active entry, and later active entries
        // are ignored. It exits with found set to null when the list is exhausted, so an empty
        // list gives PUBLIC.
        search: {
            Intrinsics.checkNotNullParameter(listScreenData, "listScreenData");
            Iterator iterator = listScreenData.iterator();

            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break search;
                }

                candidate = iterator.next();
            } while (!((WatchlistScreenData) candidate).isActive());

            found = candidate;
        }

        WatchlistScreenData active = (WatchlistScreenData) found;
        if (active != null) {
            WatchlistType type = active.getType();
            if (type != null) {
                return type;
            }
        }

        return WatchlistType.PUBLIC;
    }

    /**
     * Applies the mapper after a non-null check on its argument and casts the mapper's result to
     * WatchlistType.
     */
    public static final WatchlistType invokeMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (WatchlistType) mapper.invoke(p0);
    }
}
