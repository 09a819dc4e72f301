// Stand-in trading server (not the real one, which can't be had): the watchlists, favourites and instrument search
// that the stand-in server serves to its users, kept in memory.
package standin.server;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsRequestTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.InstrumentsSearchTypeEnum;
import com.fenvetro.mobile.dxplatform.api.watchlist.EditFavoritesRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.FavoritesResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCopyRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCopyResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.api.util.StringListTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** The users' watchlists and favourites, and the instrument search, served on the stand-in server. */
final class WatchlistDesk {
    static final String WATCHLISTS = "WatchlistApi.watchlists";
    static final String WATCHLIST = "WatchlistApi.watchlist";
    static final String CREATE = "WatchlistApi.create";
    static final String RENAME = "WatchlistApi.rename";
    static final String DELETE = "WatchlistApi.delete";
    static final String UPDATE = "WatchlistApi.update";
    static final String COPY = "WatchlistApi.copy";
    static final String TOGGLE_FAVOURITE = "WatchlistApi.toggle";
    static final String IS_IN_FAVOURITES = "WatchlistApi.isInFavourites";
    static final String FAVOURITES = "FavouritesApi.favourites";
    static final String EDIT_FAVOURITES = "FavouritesApi.edit";
    static final String INSTRUMENTS = "InstrumentsApi.instruments";
    static final String INSTRUMENTS_BY_SYMBOL = "InstrumentsApi.instrumentsBySymbol";
    /** The message the app maps to its not-unique-name error. */
    static final String NAME_NOT_UNIQUE = "Watchlist was not created - watchlist name must be unique";
    static final int MAX_NAME_LENGTH = 20;

    /** A watchlist and its symbols, in their order. */
    static final class Watchlist {
        final int id;
        String name;
        final boolean isPrivate;
        final List<String> symbols = new ArrayList<>();

        Watchlist(int id, String name, boolean isPrivate, List<String> symbols) {
            this.id = id;
            this.name = name;
            this.isPrivate = isPrivate;
            this.symbols.addAll(symbols);
        }

        WatchlistTO to() {
            return new WatchlistTO(id, name, isPrivate);
        }
    }

    private final Market market;
    private final List<Watchlist> publicLists = new ArrayList<>();
    private final Map<Market.User, List<Watchlist>> privateLists = new HashMap<>();
    private final Map<Market.User, Set<String>> favourites = new HashMap<>();
    private int nextId = 1;

    WatchlistDesk(Market market) {
        this.market = market;
        List<String> all = new ArrayList<>(market.instruments.keySet());
        publicLists.add(new Watchlist(nextId++, "Popular", false, all.subList(0, Math.min(5, all.size()))));
        publicLists.add(new Watchlist(nextId++, "All instruments", false, all));
    }

    void install(StandInServer server) {
        server.addFeed(WATCHLISTS, (session, params) -> watchlists(user(session)));
        server.addFeed(WATCHLIST, (session, params) -> watchlist(user(session), (WatchlistTO) params));
        server.addAction(CREATE, (session, params) -> create(user(session), (WatchlistCreateRequestTO) params));
        server.addAction(RENAME, (session, params) -> rename(user(session), (WatchlistRenameRequestTO) params));
        server.addAction(DELETE, (session, params) -> delete(user(session), (WatchlistDeleteRequestTO) params));
        server.addAction(UPDATE, (session, params) -> update(user(session), (WatchlistUpdateRequestTO) params));
        server.addAction(COPY, (session, params) -> copy(user(session), (WatchlistCopyRequestTO) params));
        server.addFeed(FAVOURITES, (session, params) -> favouritesOf(user(session)));
        server.addAction(EDIT_FAVOURITES, (session, params) -> editFavourites(user(session), (EditFavoritesRequestTO) params));
        server.addAction(TOGGLE_FAVOURITE, (session, params) -> toggle(user(session), (ToggleInFavoritesRequestTO) params));
        server.addFeed(IS_IN_FAVOURITES, (session, params) -> new IsInstrumentInFavoritesResponseTO(
                favourites(user(session)).contains(((IsInstrumentInFavoritesRequestTO) params).getSymbol())));
        server.addFeed(INSTRUMENTS, (session, params) -> search((InstrumentsRequestTO) params));
        server.addFeed(INSTRUMENTS_BY_SYMBOL, (session, params) -> search((InstrumentsRequestTO) params));
    }

    private static Market.User user(StandInServer.Session session) {
        if (session.user == null) throw new StandInServer.ApiError("error_not_authorized", "Log in first");
        return session.user;
    }

    private List<Watchlist> privateLists(Market.User user) {
        return privateLists.computeIfAbsent(user, u -> {
            List<Watchlist> lists = new ArrayList<>();
            List<String> all = new ArrayList<>(market.instruments.keySet());
            lists.add(new Watchlist(nextId++, "My watchlist", true, all.subList(0, Math.min(3, all.size()))));
            return lists;
        });
    }

    private Set<String> favourites(Market.User user) {
        return favourites.computeIfAbsent(user, u -> new LinkedHashSet<>());
    }

    WatchlistsTO watchlists(Market.User user) {
        ListTO<WatchlistTO> own = new ListTO<>();
        for (Watchlist list : privateLists(user)) own.add(list.to());
        ListTO<WatchlistTO> shared = new ListTO<>();
        for (Watchlist list : publicLists) shared.add(list.to());
        return new WatchlistsTO(own, shared);
    }

    WatchlistWithContentTO watchlist(Market.User user, WatchlistTO wanted) {
        Watchlist list = find(user, wanted.getId());
        if (list == null) throw new StandInServer.ApiError("error_watchlist_not_found", "No watchlist " + wanted.getId());
        return new WatchlistWithContentTO(list.to(), new StringListTO(list.symbols));
    }

    private Watchlist find(Market.User user, int id) {
        for (Watchlist list : privateLists(user)) if (list.id == id) return list;
        for (Watchlist list : publicLists) if (list.id == id) return list;
        return null;
    }

    private Watchlist findPrivate(Market.User user, int id) {
        for (Watchlist list : privateLists(user)) if (list.id == id) return list;
        return null;
    }

    /** The error for a name that is blank, too long or already used by another of the user's lists, else null. */
    private ErrorTO nameError(Market.User user, String name, int exceptId) {
        if (name == null || name.trim().length() < 2) return new ErrorTO("error_watchlist_name_too_short", "Watchlist name is too short");
        if (name.length() > MAX_NAME_LENGTH) return new ErrorTO("error_watchlist_name_too_long", "Watchlist name is too long");
        for (Watchlist list : privateLists(user)) {
            if (list.id != exceptId && list.name.equals(name)) return new ErrorTO("error_watchlist_name_not_unique", NAME_NOT_UNIQUE);
        }
        return null;
    }

    private List<String> knownSymbols(StringListTO symbols) {
        List<String> known = new ArrayList<>();
        if (symbols == null) return known;
        for (String symbol : symbols) {
            if (market.instruments.containsKey(symbol) && !known.contains(symbol)) known.add(symbol);
        }
        return known;
    }

    WatchlistCreateResponseTO create(Market.User user, WatchlistCreateRequestTO request) {
        WatchlistWithContentTO content = request.getWatchlistWithContent();
        String name = content.getWatchlist().getName();
        ErrorTO error = nameError(user, name, -1);
        if (error != null) return new WatchlistCreateResponseTO(null, error);
        Watchlist list = new Watchlist(nextId++, name, true, knownSymbols(content.getSymbols()));
        privateLists(user).add(list);
        market.changed();
        return new WatchlistCreateResponseTO(list.to(), ErrorTO.NO_ERROR);
    }

    WatchlistRenameResponseTO rename(Market.User user, WatchlistRenameRequestTO request) {
        Watchlist list = findPrivate(user, request.getWatchlist().getId());
        if (list == null) return new WatchlistRenameResponseTO(new ErrorTO("error_watchlist_not_found", "Watchlist not found"));
        ErrorTO error = nameError(user, request.getWatchlist().getName(), list.id);
        if (error != null) return new WatchlistRenameResponseTO(error);
        list.name = request.getWatchlist().getName();
        market.changed();
        return new WatchlistRenameResponseTO(ErrorTO.NO_ERROR);
    }

    WatchlistDeleteResponseTO delete(Market.User user, WatchlistDeleteRequestTO request) {
        Watchlist list = findPrivate(user, request.getWatchlist().getId());
        if (list == null) return new WatchlistDeleteResponseTO(new ErrorTO("error_watchlist_not_found", "Watchlist not found"));
        privateLists(user).remove(list);
        market.changed();
        return new WatchlistDeleteResponseTO(ErrorTO.NO_ERROR);
    }

    /** Replaces the list's symbols (adding, removing and reordering instruments) and, if given, its name. */
    WatchlistUpdateResponseTO update(Market.User user, WatchlistUpdateRequestTO request) {
        WatchlistWithContentTO content = request.getWatchlistWithContent();
        Watchlist list = findPrivate(user, content.getWatchlist().getId());
        if (list == null) return new WatchlistUpdateResponseTO(new ErrorTO("error_watchlist_not_found", "Watchlist not found"));
        String name = content.getWatchlist().getName();
        if (name != null && !name.equals(list.name)) {
            ErrorTO error = nameError(user, name, list.id);
            if (error != null) return new WatchlistUpdateResponseTO(error);
            list.name = name;
        }
        list.symbols.clear();
        list.symbols.addAll(knownSymbols(content.getSymbols()));
        market.changed();
        return new WatchlistUpdateResponseTO(ErrorTO.NO_ERROR);
    }

    /** Copies a public list into a new private one, named after it and made unique with a number. */
    WatchlistCopyResponseTO copy(Market.User user, WatchlistCopyRequestTO request) {
        Watchlist source = find(user, request.getWatchlistId());
        if (source == null) return new WatchlistCopyResponseTO(null, new ErrorTO("error_watchlist_not_found", "Watchlist not found"));
        String base = source.name.length() > MAX_NAME_LENGTH - 4 ? source.name.substring(0, MAX_NAME_LENGTH - 4) : source.name;
        String name = base;
        for (int n = 2; nameError(user, name, -1) != null; n++) name = base + " " + n;
        Watchlist copy = new Watchlist(nextId++, name, true, source.symbols);
        privateLists(user).add(copy);
        market.changed();
        return new WatchlistCopyResponseTO(copy.to(), ErrorTO.NO_ERROR);
    }

    FavoritesResponseTO favouritesOf(Market.User user) {
        ListTO<InstrumentTO> instruments = new ListTO<>();
        for (String symbol : favourites(user)) {
            Market.Instrument instrument = market.instruments.get(symbol);
            if (instrument != null) instruments.add(market.instrumentTO(instrument));
        }
        return new FavoritesResponseTO(instruments);
    }

    Object editFavourites(Market.User user, EditFavoritesRequestTO request) {
        Set<String> own = favourites(user);
        for (String symbol : knownSymbols(request.getSymbols())) {
            if (request.isAdd()) own.add(symbol);
            else own.remove(symbol);
        }
        market.changed();
        return favouritesOf(user);
    }

    ToggleInFavoritesResponseTO toggle(Market.User user, ToggleInFavoritesRequestTO request) {
        String symbol = request.getSymbol();
        if (!market.instruments.containsKey(symbol)) {
            return new ToggleInFavoritesResponseTO(false, new ErrorTO("error_instrument_not_found", "Unknown instrument " + symbol));
        }
        Set<String> own = favourites(user);
        boolean now = !own.remove(symbol);
        if (now) own.add(symbol);
        market.changed();
        return new ToggleInFavoritesResponseTO(now, ErrorTO.NO_ERROR);
    }

    /** The instruments whose symbol starts with the search text (any case), or those of the given symbols in their order. */
    InstrumentsResponseTO search(InstrumentsRequestTO request) {
        ListTO<InstrumentTO> found = new ListTO<>();
        if (request.getSymbols() != null && !request.getSymbols().isEmpty()) {
            for (String symbol : request.getSymbols()) {
                Market.Instrument instrument = market.instruments.get(symbol);
                if (instrument != null) found.add(market.instrumentTO(instrument));
            }
            return new InstrumentsResponseTO(found);
        }
        String text = request.getSearchText() == null ? "" : request.getSearchText().trim().toUpperCase(Locale.ROOT);
        if (text.isEmpty()) return new InstrumentsResponseTO(found);
        boolean contains = request.getSearchType() != null && !InstrumentsSearchTypeEnum.STARTS.equals(request.getSearchType());
        for (Market.Instrument instrument : market.instruments.values()) {
            String symbol = instrument.symbol.toUpperCase(Locale.ROOT);
            String plain = symbol.replace("/", "");
            boolean match = contains ? symbol.contains(text) || plain.contains(text) : symbol.startsWith(text) || plain.startsWith(text);
            if (match) found.add(market.instrumentTO(instrument));
        }
        return new InstrumentsResponseTO(found);
    }
}
