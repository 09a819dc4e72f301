/*
 * Builds instrument-detail states by joining the symbol's statistics stream with the
 * current-account stream. Once both streams have emitted, each new value on either side yields a
 * State made from the latest details' terms and the latest account's currency code. The statistics
 * Observable is created on the first getState call and that same object is reused on later calls.
 * track records an analytics event for the symbol.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData;

import app.ui.Analytics;
import kotlin.jvm.functions.Function2;
import app.ui.InstrumentDetailsEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.ui.NetOrdersStateHolder;
import io.reactivex.Observable;
import app.ui.StatisticsObservables;
import app.ui.SymbolDetailsResultData;

public final class InstrumentDetailsExchangeImpl implements InstrumentDetailsExchange {
    public final Observable currentAccount;
    public final String instrumentSymbol;
    public final Lazy lazyNetOrdersState;
    public final Lazy lazyStatistics;
    public final StatisticsObservables statisticsSource;

    public InstrumentDetailsExchangeImpl(String instrumentSymbol, StatisticsObservables statisticsObservables, Observable currentAccount) {
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(statisticsObservables, "statisticsObservables");
        Intrinsics.checkNotNullParameter(currentAccount, "currentAccount");
        this.instrumentSymbol = instrumentSymbol;
        this.statisticsSource = statisticsObservables;
        this.currentAccount = currentAccount;
        this.lazyNetOrdersState = kotlin.LazyKt.lazy(() -> createNetOrdersState());
        this.lazyStatistics = kotlin.LazyKt.lazy(() -> loadStatistics(InstrumentDetailsExchangeImpl.this));
    }

    public static final NetOrdersStateHolder createNetOrdersState() {
        return new NetOrdersStateHolder();
    }

    public static final Observable loadStatistics(InstrumentDetailsExchangeImpl instrumentDetailsExchangeImpl) {
        // The symbol passed to the constructor selects which statistics are observed.
        return instrumentDetailsExchangeImpl.statisticsSource.observe(instrumentDetailsExchangeImpl.instrumentSymbol);
    }

    @Override
    public void track() {
        Analytics.getInstance().track(new InstrumentDetailsEvent(instrumentSymbol));
    }

    @Override
    public Observable<InstrumentDetailsExchange.State> getState() {
        // Instruments whose details carry no trading terms have nothing to show.
        Observable statistics = getStatistics().filter(details -> ((SymbolDetailsResultData) details).getInstrumentDetails().getTerms() != null);
        Observable observable = this.currentAccount;
        Function2 mapper = (symbolDetails, account) -> toDetails((SymbolDetailsResultData) symbolDetails, (AccountData) account);
        // combineLatest emits nothing until both inputs have emitted. If no details pass the
        // filter, no State is ever produced, whatever the account does.
        Observable combineLatest = Observable.combineLatest(statistics, observable, (l, r) -> combine(mapper, l, r));
        Intrinsics.checkNotNullExpressionValue(combineLatest, "combineLatest(...)");
        return combineLatest;
    }

    /**
     * Adapts the Kotlin function to RxJava's combiner. RxJava does not emit null items, so the two
     * checks hold for every value that arrives here.
     */
    public static final InstrumentDetailsExchange.State combine(Function2 binaryInvoker, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        Intrinsics.checkNotNullParameter(obj2, "p1");
        return (InstrumentDetailsExchange.State) binaryInvoker.invoke(obj, obj2);
    }

    public final Observable getStatistics() {
        return (Observable) this.lazyStatistics.getValue();
    }

    public static final InstrumentDetailsExchange.State toDetails(SymbolDetailsResultData symbolDetails, AccountData account) {
        Intrinsics.checkNotNullParameter(symbolDetails, "symbolDetails");
        Intrinsics.checkNotNullParameter(account, "account");
        // The terms come with the symbol's details. The currency code is the account's, not the
        // instrument's.
        return new InstrumentDetailsExchange.State(symbolDetails.getInstrumentDetails().getTerms(), account.getAccountCurrency().getCurrencyCode());
    }
}
