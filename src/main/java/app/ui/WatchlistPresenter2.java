/*
 * Presents a watchlist screen that maps toolbar states to screen states, exposes the content
 * presenter's stream as the alert flow, and opens instrument details on item events. The
 * screen-state stream is built once in the constructor from the toolbar exchange and is returned
 * by getDataFlow. start and stop only run the add-instrument and all-watchlists callbacks.
 * handleEvent takes the first watchlist data that arrives within one second, then opens the item's
 * details and sends an analytics click event.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content.WatchlistContentPresenter;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Maybe;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WatchlistPresenter2 implements TradingScreenHandle {

    public final ToolbarExchange toolbarExchange;

    public final WatchlistContentPresenter fullWatchlistModel;

    public final Function0 openAddInstrument;

    public final Function1 openInstrumentDetails;

    public final Function0 openAllWatchlists;

    public final Observable screenState;

    public WatchlistPresenter2(ToolbarExchange toolbarExchange, WatchlistContentPresenter fullWatchlistModel, Function0 openAddInstrument, Function1 openInstrumentDetails, Function0 openAllWatchlists) {
        Intrinsics.checkNotNullParameter(toolbarExchange, "toolbarExchange");
        Intrinsics.checkNotNullParameter(fullWatchlistModel, "fullWatchlistModel");
        Intrinsics.checkNotNullParameter(openAddInstrument, "openAddInstrument");
        Intrinsics.checkNotNullParameter(openInstrumentDetails, "openInstrumentDetails");
        Intrinsics.checkNotNullParameter(openAllWatchlists, "openAllWatchlists");
        this.toolbarExchange = toolbarExchange;
        this.fullWatchlistModel = fullWatchlistModel;
        this.openAddInstrument = openAddInstrument;
        this.openInstrumentDetails = openInstrumentDetails;
        this.openAllWatchlists = openAllWatchlists;
        // getState reads the toolbarExchange field, so that field must be assigned above before
        // this call. The mapped stream is stored once and not rebuilt on each getDataFlow call.
        Observable toolbarStates = getState().observeState();
        Function1 mapper = given -> lambdaToScreenState((ToolbarExchange.State) given);
        // Each toolbar state passes through applyMapper and toScreenState; for example, Default is
        // emitted downstream as Initial.
        Observable map = toolbarStates.map(value -> applyMapper(mapper, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        this.screenState = map;
    }

    public static ScreenState lambdaToScreenState(ToolbarExchange.State state) {
        return toScreenState(state);
    }

    public static Unit lambdaOpenDetails(WatchlistPresenter2 presenter, WatchlistItemState item, WatchlistScreenData data) {
        return openDetails(presenter, item, data);
    }

    // Opens the instrument's details and reports which watchlist it was opened from.
    public static final Unit openDetails(WatchlistPresenter2 presenter, WatchlistItemState item, WatchlistScreenData data) {
        // The details callback runs before the event is tracked, so an exception from tracking is
        // thrown only after the details have opened.
        Function1 openInstrumentDetails = presenter.openInstrumentDetails;
        String symbol = item.getSymbol().toString();
        Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
        openInstrumentDetails.invoke(symbol);
        Analytics tracker = Analytics.getInstance();
        // The event pairs the watchlist's name with the symbol, which is converted to a string
        // again for the event.
        String name = data.getName();
        String eventSymbol = item.getSymbol().toString();
        Intrinsics.checkNotNullExpressionValue(eventSymbol, "getSymbol(...)");
        tracker.track(new WatchlistInstrumentClickEvent(name, eventSymbol));
        return Unit.INSTANCE;
    }

    public static final void invokeConsumer(Function1 consumer, Object value) {
        consumer.invoke(value);
    }

    /**
     * Both cases are compared with areEqual against the two singletons: Default gives Initial,
     * Alternate gives Dismissed, and any other state throws NoWhenBranchMatchedException.
     */
    public static final ScreenState toScreenState(ToolbarExchange.State it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ScreenState result;
        if (Intrinsics.areEqual(it, ToolbarExchange.State.Default.INSTANCE)) {
            result = ScreenState.Initial.INSTANCE;
        } else {
            if (!Intrinsics.areEqual(it, ToolbarExchange.State.Alternate.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            result = ScreenState.Dismissed.INSTANCE;
        }
        return result;
    }

    /**
     * p0 is checked non-null before the mapper runs, and the mapper's result is cast to
     * ScreenState.
     */
    public static final ScreenState applyMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ScreenState) mapper.invoke(p0);
    }

    @Override
    public ToolbarExchange getState() {
        // The constructor also calls this to build the screen-state stream.
        return this.toolbarExchange;
    }

    @Override
    public void start() {
        this.openAddInstrument.invoke();
    }

    @Override
    public void stop() {
        this.openAllWatchlists.invoke();
    }

    @Override
    public void handleEvent(WatchlistItemState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The watchlist stream is read again for every event. The one-second argument is passed to
        // timeout.
        Maybe watchlistData = this.fullWatchlistModel.observeWatchlists().firstElement().timeout(1L, TimeUnit.SECONDS).onErrorComplete();
        // onData captures this presenter and the event's item, so each event opens the item it
        // came with.
        Function1 onData = given -> lambdaOpenDetails(this, state, (WatchlistScreenData) given);
        // If no data arrives within the second, or the stream fails or ends empty, onErrorComplete
        // leaves the Maybe empty, so nothing opens and nothing is tracked.
        watchlistData.subscribe(value -> invokeConsumer(onData, value));
    }

    @Override
    public Observable getAlertFlow() {
        // Returned without mapping, unlike the data flow, which goes through toScreenState.
        return this.fullWatchlistModel.observeContent();
    }

    @Override
    public Observable getDataFlow() {
        return this.screenState;
    }
}
