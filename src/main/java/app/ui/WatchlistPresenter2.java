package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content.WatchlistContentPresenter;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import app.ui.id3;
import app.ui.nm4;
import app.ui.o54;
import app.ui.ps2;
import app.ui.rj7;
import app.ui.rs2;

/**
 * Links the watchlist screen to its toolbar state, its content model and the navigation callbacks
 * passed in.
 */
public final class WatchlistPresenter2 implements WatchlistScreen {

    public final ToolbarExchange toolbarExchange;

    public final WatchlistContentPresenter fullWatchlistModel;

    public final ps2 openAddInstrument;

    public final rs2 openInstrumentDetails;

    public final ps2 openAllWatchlists;

    public final nm4 screenState;

    public WatchlistPresenter2(ToolbarExchange toolbarExchange, WatchlistContentPresenter fullWatchlistModel, ps2 openAddInstrument, rs2 openInstrumentDetails, ps2 openAllWatchlists) {
        id3.h(toolbarExchange, "toolbarExchange");
        id3.h(fullWatchlistModel, "fullWatchlistModel");
        id3.h(openAddInstrument, "openAddInstrument");
        id3.h(openInstrumentDetails, "openInstrumentDetails");
        id3.h(openAllWatchlists, "openAllWatchlists");
        this.toolbarExchange = toolbarExchange;
        this.fullWatchlistModel = fullWatchlistModel;
        this.openAddInstrument = openAddInstrument;
        this.openInstrumentDetails = openInstrumentDetails;
        this.openAllWatchlists = openAllWatchlists;
        // screenState is built once, here, from the toolbar's state stream; getDataFlow always
        // returns this same stream.
        nm4 toolbarStates = getState().observeState();
        rs2 mapper = given -> lambdaToScreenState((ToolbarExchange.State) given);
        // Each toolbar state is turned into the matching screen state by toScreenState.
        nm4 map = toolbarStates.P(value -> applyMapper(mapper, value));
        id3.g(map, "map(...)");
        this.screenState = map;
    }

    public static ScreenState lambdaToScreenState(ToolbarExchange.State state) {
        return toScreenState(state);
    }

    public static rj7 lambdaOpenDetails(WatchlistPresenter2 presenter, WatchlistItemState item, WatchlistScreenData data) {
        return openDetails(presenter, item, data);
    }

    // Opens the instrument's details and reports which watchlist it was opened from.
    public static final rj7 openDetails(WatchlistPresenter2 presenter, WatchlistItemState item, WatchlistScreenData data) {
        rs2 openInstrumentDetails = presenter.openInstrumentDetails;
        String symbol = ((QuoteTO) item.getQuote().getValue()).getInstrument().getSymbol();
        id3.g(symbol, "getSymbol(...)");
        openInstrumentDetails.invoke(symbol);
        AnalyticsTracker tracker = Analytics.getInstance();
        String name = data.getName();
        // The symbol is read from the quote a second time. If the quote changes between the two
        // reads, the event may carry a different symbol than the one that was opened.
        String eventSymbol = ((QuoteTO) item.getQuote().getValue()).getInstrument().getSymbol();
        id3.g(eventSymbol, "getSymbol(...)");
        tracker.track(new WatchlistInstrumentEvent(name, eventSymbol));
        return rj7.a;
    }

    public static final void invokeConsumer(rs2 consumer, Object value) {
        consumer.invoke(value);
    }

    /**
     * Only Default and Alternate are mapped. Any other toolbar state throws
     * NoWhenBranchMatchedException, so a new state needs its own branch here.
     */
    public static final ScreenState toScreenState(ToolbarExchange.State it) {
        id3.h(it, "it");
        ScreenState result;
        if (id3.c(it, ToolbarExchange.State.Default.INSTANCE)) {
            result = ScreenState.Default.INSTANCE;
        } else {
            if (!id3.c(it, ToolbarExchange.State.Alternate.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            result = ScreenState.Alternate.INSTANCE;
        }
        return result;
    }

    public static final ScreenState applyMapper(rs2 mapper, Object p0) {
        id3.h(p0, "p0");
        return (ScreenState) mapper.invoke(p0);
    }

    @Override
    public ToolbarExchange getState() {
        return this.toolbarExchange;
    }

    @Override
    public void start() {
        // start only fires the add-instrument callback.
        this.openAddInstrument.invoke();
    }

    @Override
    public void stop() {
        // stop only fires the all-watchlists callback.
        this.openAllWatchlists.invoke();
    }

    @Override
    public void handleEvent(WatchlistItemState state) {
        id3.h(state, "state");
        // The watchlist stream is read again for every event. The one-second argument is passed to
        // h.
        o54 watchlistData = this.fullWatchlistModel.observeWatchlists().F().h(1L, TimeUnit.SECONDS).b();
        rs2 onData = given -> lambdaOpenDetails(this, state, (WatchlistScreenData) given);
        // Details open only once watchlist data reaches this callback; the event records that
        // watchlist's name.
        watchlistData.d(value -> invokeConsumer(onData, value));
    }

    @Override
    public nm4 getContent() {
        return this.fullWatchlistModel.observeContent();
    }

    @Override
    public nm4 getDataFlow() {
        return this.screenState;
    }
}
