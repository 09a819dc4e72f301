package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen;

import kotlin.NoWhenBranchMatchedException;

import app.ui.Feed;
import app.ui.FeedObservableKt;
import app.ui.ResponseState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

/**
 * Implementation of the [TradingScreenStateHolder] interface.
 *
 * @param symbolDetailsFeed The [Feed] that provides symbol details for the trading screen
 */
public final class TradingScreenStateHolderImpl implements TradingScreenStateHolder {

    public final Observable state;

    /**
     * Constructor for [TradingScreenStateHolderImpl].
     *
     * @param symbolDetailsFeed The [Feed] that provides symbol details for the trading screen
     */
    public TradingScreenStateHolderImpl(@NotNull Feed symbolDetailsFeed) {
        Intrinsics.checkNotNullParameter(symbolDetailsFeed, "symbolDetailsFeed");
        Observable feedSource = FeedObservableKt.feedSource(symbolDetailsFeed);
        Function1 stateMapper = it -> toState((ResponseState) it);
        // Every feed response state is turned into one of the two shared singletons. Equal states
        // are therefore the same object.
        Observable distinctUntilChanged = feedSource.map(it -> mapState(stateMapper, it)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "distinctUntilChanged(...)");
        this.state = distinctUntilChanged;
    }

    /**
     * HasResponse maps to Ready and Idle maps to Loading. Any other ResponseState subtype throws
     * NoWhenBranchMatchedException, so a new subtype needs its own branch here.
     */
    public static final TradingScreenStateHolder.TradingScreenState toState(ResponseState it) {
        Intrinsics.checkNotNullParameter(it, "it");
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
    public static final TradingScreenStateHolder.TradingScreenState mapState(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (TradingScreenStateHolder.TradingScreenState) mapper.invoke(p0);
    }

    /**
     * Returns the observable state of the trading screen.
     *
     * @return The observable state
     */
    @NotNull
    @Override
    public Observable getState() {
        return state;
    }
}
