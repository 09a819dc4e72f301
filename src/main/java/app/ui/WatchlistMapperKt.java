/*
 * Flattens a WatchlistsTO into one list of WatchlistItem. Each private watchlist is mapped with
 * type PRIVATE and each public one with type PUBLIC, and the two lists are joined. toWatchlists
 * simply forwards to mapAllWatchlists, and toWatchlistItem copies the id and name and attaches the
 * given type.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WatchlistMapperKt {

    public static final List<WatchlistItem> toWatchlists(WatchlistsTO watchlists) {
        return mapAllWatchlists(watchlists);
    }

    public static final List<WatchlistItem> mapAllWatchlists(WatchlistsTO watchlists) {
        Iterable $this$map$iv = watchlists.getPrivateWatchlists();
        Iterable $this$mapTo$iv$iv4 = $this$map$iv;
        // The list is presized to the source size when the source is a Collection, and to 10
        // otherwise.
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv4, 10));
        for (Object item$iv$iv : $this$mapTo$iv$iv4) {
            WatchlistTO it = (WatchlistTO) item$iv$iv;
            destination$iv$iv.add(toWatchlistItem(it, WatchlistType.PRIVATE));
        }
        List $this$map$iv2 = (List) destination$iv$iv;
        Iterable $this$map$iv3 = watchlists.getPublicWatchlists();
        Iterable $this$mapTo$iv$iv5 = $this$map$iv3;
        Collection destination$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv5, 10));
        for (Object item$iv$iv2 : $this$mapTo$iv$iv5) {
            WatchlistTO it2 = (WatchlistTO) item$iv$iv2;
            destination$iv$iv2.add(toWatchlistItem(it2, WatchlistType.PUBLIC));
        }
        List $this$map$iv4 = (List) destination$iv$iv2;
        // Private entries come first, then public ones, each in source order. A watchlist that
        // appears in both sources appears twice, once with each type.
        return CollectionsKt.plus($this$map$iv2, $this$map$iv4);
    }

    /**
     * Only the id and name are copied from the transport object, and the type comes from the
     * caller.
     */
    public static final WatchlistItem toWatchlistItem(WatchlistTO watchlistTO, WatchlistType wlType) {
        int id = watchlistTO.getId();
        String name = watchlistTO.getName();
        return new WatchlistItem(id, name, wlType);
    }
}
