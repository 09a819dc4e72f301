/*
 * Builds the trading-hours state for one instrument from a statistics stream. Each result's
 * trading hours are aggregated using the device's 12- or 24-hour setting, repeated identical lists
 * are dropped, and each new list is wrapped in a State. The statistics stream is obtained through
 * a lazy holder, but the constructor reads it at once. refresh only records an analytics event.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.List;

import app.ui.Analytics;
import app.ui.InstrumentHoursRefreshEvent;
import app.ui.NetOrdersStateHolder;
import app.ui.StatisticsObservables;
import app.ui.SymbolDetailsResultData;
import app.ui.TradingHoursMapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class TradingHoursPresenterImpl implements TradingHoursPresenter {

    public final String instrumentSymbol;
    public final StatisticsObservables statisticsObservables;
    public final Lazy cacheLazy;
    public final Lazy statisticsLazy;
    public final Observable state;

    public TradingHoursPresenterImpl(String instrumentSymbol, StatisticsObservables statisticsObservables,
            Context context) {
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(statisticsObservables, "statisticsObservables");
        Intrinsics.checkNotNullParameter(context, "context");
        this.instrumentSymbol = instrumentSymbol;
        this.statisticsObservables = statisticsObservables;
        cacheLazy = LazyKt.lazy(() -> createCache());
        statisticsLazy = LazyKt.lazy(() -> observeStatistics(this));
        // Forces statisticsLazy here, so observe is called for the symbol during construction,
        // before any subscriber exists.
        Observable statistics = getStatistics();
        // The lambda keeps the context for the life of the stream and re-reads the 12/24-hour
        // preference on each statistics emission.
        Function1 hoursMapper = result -> aggregateHours(context, (SymbolDetailsResultData) result);
        // distinctUntilChanged compares aggregated lists with equals, so statistics updates that
        // leave the hours unchanged produce no new State.
        Observable hours = statistics.map(o -> applyHoursMapper(hoursMapper, o)).distinctUntilChanged();
        Function1 stateMapper = items -> toState((List) items);
        Observable states = hours.map(o -> applyStateMapper(stateMapper, o));
        Intrinsics.checkNotNullExpressionValue(states, "map(...)");
        state = states;
    }

    public static final NetOrdersStateHolder createCache() {
        return new NetOrdersStateHolder();
    }

    /**
     * Derives display rows from the instrument details' trading hours; the context only supplies
     * the 24-hour flag.
     */
    public static final List aggregateHours(Context context, SymbolDetailsResultData symbolDetailsResult) {
        Intrinsics.checkNotNullParameter(symbolDetailsResult, "symbolDetailsResult");
        // Defaults are used for the two leading arguments (mask 3)
        return TradingHoursMapper.aggregate(symbolDetailsResult.getInstrumentDetails().getTradingHours(), null, null,
                DateFormat.is24HourFormat(context), 3, null);
    }

    public static final List applyHoursMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    public static final TradingHoursPresenter.State toState(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradingHoursPresenter.State(it);
    }

    /**
     * Rejects a null list as mapper input and casts the mapper result to State.
     */
    public static final TradingHoursPresenter.State applyStateMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (TradingHoursPresenter.State) mapper.invoke(p0);
    }

    public static final Observable observeStatistics(TradingHoursPresenterImpl presenter) {
        // Asks statisticsObservables for an observable for the stored symbol; because it runs
        // through statisticsLazy, this happens once per presenter.
        return presenter.statisticsObservables.observe(presenter.instrumentSymbol);
    }

    @Override
    public void refresh() {
        Analytics.getInstance().track(new InstrumentHoursRefreshEvent(instrumentSymbol));
    }

    @Override
    public Observable<TradingHoursPresenter.State> getState() {
        return state;
    }

    public final Observable getStatistics() {
        return (Observable) statisticsLazy.getValue();
    }
}
