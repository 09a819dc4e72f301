package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen;

import kotlin.NoWhenBranchMatchedException;

import app.ui.Feed;
import app.ui.FeedObservableKt;
import app.ui.ResponseState;

import org.jetbrains.annotations.NotNull;

import app.ui.id3;
import app.ui.nm4;
import app.ui.rs2;

/**
 * Implementation of the [TradingScreenStateHolder] interface.
 *
 * @param symbolDetailsFeed The [Feed] that provides symbol details for the trading screen
 */
public final class TradingScreenStateHolderImpl implements TradingScreenStateHolder {

    public final nm4 state;

    /**
     * Constructor for [TradingScreenStateHolderImpl].
     *
     * @param symbolDetailsFeed The [Feed] that provides symbol details for the trading screen
     */
    public TradingScreenStateHolderImpl(@NotNull Feed symbolDetailsFeed) {
        id3.h(symbolDetailsFeed, "symbolDetailsFeed");
        nm4 feedSource = FeedObservableKt.feedSource(symbolDetailsFeed);
        rs2 stateMapper = it -> toState((ResponseState) it);
        // Every feed response state is turned into one of the two shared singletons. Equal states
        // are therefore the same object.
        nm4 distinctUntilChanged = feedSource.P(it -> mapState(stateMapper, it)).t();
        id3.g(distinctUntilChanged, "distinctUntilChanged(...)");
        this.state = distinctUntilChanged;
    }

    /**
     * HasResponse maps to Ready and Idle maps to Loading. Any other ResponseState subtype throws
     * NoWhenBranchMatchedException, so a new subtype needs its own branch here.
     */
    public static final TradingScreenStateHolder.TradingScreenState toState(ResponseState it) {
        id3.h(it, "it");
        if (it instanceof ResponseState.HasResponse) {
            return TradingScreenStateHolder.TradingScreenState.Ready.INSTANCE;
        }
        if (it instanceof ResponseState.Idle) {
            return TradingScreenStateHolder.TradingScreenState.Loading.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Applies the mapper and casts its result. A mapper returning anything other than a
     * TradingScreenState throws ClassCastException.
     */
    public static final TradingScreenStateHolder.TradingScreenState mapState(rs2 mapper, Object p0) {
        id3.h(p0, "p0");
        return (TradingScreenStateHolder.TradingScreenState) mapper.invoke(p0);
    }

    /**
     * Returns the observable state of the trading screen.
     *
     * @return The observable state
     */
    @NotNull
    @Override
    public nm4 getState() {
        return state;
    }
}
