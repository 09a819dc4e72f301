/*
 * Builds the header stream and chart setup for one instrument symbol. The constructor merges the
 * account, position and order streams with a stream made from the symbol feed through
 * combineLatest. Each latest set of four values becomes a DetailsChartHeader.State through
 * buildHeader, and results are delivered on the Android main thread. The constructor also creates,
 * attaches and configures a ChartController for a gradient-area chart of that symbol, and builds a
 * ChartPortfolioState over the same feed and streams. No header is emitted until each of the four
 * sources has produced a value.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base;

import android.content.Context;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.ui.quote.details.SymbolDetailsChartRequester;
import com.fenvetro.dxmarket.client.util.PriceType;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.ChartController;
import app.ui.ChartPortfolioState;
import kotlin.jvm.functions.Function4;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import app.ui.FeedObservableKt;
import kotlin.collections.CollectionsKt;
import app.ui.PortfolioViewModelImpl;
import app.ui.TradeFilter;
import java.util.List;
import app.ui.PriceFormatter;
import app.ui.Feed;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DetailsChartHeaderViewModel implements DetailsChartHeaderProvider {
    /**
     * Created, attached and configured in the constructor; reached through getChart, which the
     * provider interface does not declare.
     */
    public final ChartController chart;

    public final String instrumentSymbol;

    /**
     * The same mode is also pushed into the chart params and into the presenter, so all three
     * agree.
     */
    public final ChartParams.PortfolioViewMode portfolioViewMode;

    public final Observable headerObservable;

    public final ChartPortfolioState presenter;

    /**
     * Shared by the header stream, the chart's data requester and the presenter.
     */
    public final Feed symbolFeed;

    /**
     * Takes name and description from the quote's instrument and formats the same quote twice,
     * once as ASK and once as BID. The chart part is ChartEmpty when chart details are null or
     * their chart equals ChartTO.C. Otherwise ChartData carries the account as a one-element list,
     * plus the position, order and symbol result.
     */
    public static final DetailsChartHeader.State buildHeader(AccountTO accountTO, PositionTO positionTO, OrderTO orderTO, SymbolDetailsResultTO symbolDetailsResultTO) {
        Intrinsics.checkNotNullParameter(accountTO, "account");
        Intrinsics.checkNotNullParameter(positionTO, "position");
        Intrinsics.checkNotNullParameter(orderTO, "order");
        Intrinsics.checkNotNullParameter(symbolDetailsResultTO, "symbol");
        String name = symbolDetailsResultTO.getQuote().getInstrument().getName();
        // Throws right here if getName returned null, rather than passing a null name into the
        // State.
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        String description = symbolDetailsResultTO.getQuote().getInstrument().getDescription();
        Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
        QuoteTO askQuote = symbolDetailsResultTO.getQuote();
        Intrinsics.checkNotNullExpressionValue(askQuote, "getQuote(...)");
        PipsText askPrice = PriceFormatter.formatQuote(askQuote, PriceType.ASK);
        QuoteTO bidQuote = symbolDetailsResultTO.getQuote();
        Intrinsics.checkNotNullExpressionValue(bidQuote, "getQuote(...)");
        PipsText bidPrice = PriceFormatter.formatQuote(bidQuote, PriceType.BID);
        return new DetailsChartHeader.State(name, description, askPrice, bidPrice, symbolDetailsResultTO.getChartDetails() == null || Intrinsics.areEqual(symbolDetailsResultTO.getChartDetails().getChart(), ChartTO.C) ? DetailsChartHeader.ChartState.ChartEmpty.INSTANCE : new DetailsChartHeader.ChartState.ChartData(CollectionsKt.listOf(accountTO), positionTO, orderTO, symbolDetailsResultTO));
    }

    /**
     * Adapter for combineLatest: it rejects null elements, calls the builder and casts the result,
     * so the builder must return a DetailsChartHeader.State or a ClassCastException follows.
     */
    public static final DetailsChartHeader.State combineHeader(Function4 builder, Object p0, Object p1, Object p2, Object p3) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        Intrinsics.checkNotNullParameter(p3, "p3");
        return (DetailsChartHeader.State) builder.invoke(p0, p1, p2, p3);
    }

    public ChartController getChart() {
        return this.chart;
    }

    @Override
    public ChartPortfolioState getPresenter() {
        return this.presenter;
    }

    @Override
    public Observable getHeaderObservable() {
        return this.headerObservable;
    }

    /**
     * All seven arguments must be non-null. The header stream and the chart are set up separately:
     * headers come from combineLatest, while the chart is wired to the feed through a
     * SymbolDetailsChartRequester installed as its data listener.
     */
    public DetailsChartHeaderViewModel(Feed symbolFeed, Context context, Observable accountObservable, Observable positionObservable, Observable orderObservable, ChartParams.PortfolioViewMode mode, String instrumentSymbol) {
        Intrinsics.checkNotNullParameter(symbolFeed, "symbolFeed");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountObservable, "accountObservable");
        Intrinsics.checkNotNullParameter(positionObservable, "positionObservable");
        Intrinsics.checkNotNullParameter(orderObservable, "orderObservable");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        this.symbolFeed = symbolFeed;
        this.portfolioViewMode = mode;
        this.instrumentSymbol = instrumentSymbol;
        Observable symbolFeedObservable = FeedObservableKt.feedObservable(symbolFeed);
        final Function4 buildHeader = (account, position, order, symbol) -> buildHeader((AccountTO) account, (PositionTO) position, (OrderTO) order, (SymbolDetailsResultTO) symbol);
        // combineLatest waits until all four sources have emitted once and then rebuilds the
        // header on every later emission from any of them; if one source never emits, no header
        // appears.
        Observable combined = Observable.combineLatest(accountObservable, positionObservable, orderObservable, symbolFeedObservable, (account, position, order, symbol) -> combineHeader(buildHeader, account, position, order, symbol));
        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(...)");
        // observeOn moves only downstream delivery to the main thread, so subscribers can update
        // views; upstream work stays on its own threads.
        this.headerObservable = combined.observeOn(AndroidSchedulers.mainThread());
        // The cast requires context to be the DXMarketApplication instance; any other Context type
        // throws ClassCastException.
        ChartController chartController = new ChartController((DXMarketApplication) context);
        chartController.attach();
        SymbolDetailsChartRequester requester = new SymbolDetailsChartRequester(symbolFeed, null);
        ChartParams chartParams = chartController.params();
        ChartMetrics.ChartType chartType = ChartMetrics.ChartType.TYPE_GRADIENT_AREA;
        chartParams.setChartType(chartType);
        chartController.params().setPortfolioViewMode(mode);
        chartController.params().setProtectionsViewMode(ChartParams.ProtectionsViewMode.SHOW_PROTECTIONS);
        chartController.params().setPeriodAndRange(ChartAggregationPeriodEnum.A, ChartRangeEnum.E);
        chartController.params().setMode(2);
        ChartParams instrumentParams = chartController.params();
        // A new InstrumentTO carrying only the symbol identifies the instrument for the chart; no
        // other field of it is set.
        InstrumentTO instrumentTO = new InstrumentTO();
        instrumentTO.setSymbol(instrumentSymbol);
        instrumentParams.setInstrument(instrumentTO);
        chartController.params().setDataListener(requester);
        this.chart = chartController;
        // The presenter gets the same position, order and account streams as the header, plus a
        // PortfolioViewModelImpl for this symbol with a new TradeFilter.
        this.presenter = new ChartPortfolioState(symbolFeed, positionObservable, orderObservable, accountObservable, new PortfolioViewModelImpl(instrumentSymbol, new TradeFilter()));
        // Applied after construction so the inner presenter uses the same portfolio mode as the
        // chart params above.
        this.presenter.getPresenter().setPortfolioMode(mode);
    }

    // Default-argument constructor: mask bits 8 and 16 replace the position and order streams with single empty values.
    public DetailsChartHeaderViewModel(Feed symbolFeed, Context context, Observable accountObservable, Observable positionObservable, Observable orderObservable, ChartParams.PortfolioViewMode mode, String instrumentSymbol, int mask, DefaultConstructorMarker marker) {
        // Only bits 8 and 16 are read. Each replacement stream emits one new PositionTO or OrderTO
        // and completes, and combineLatest then keeps using that single value.
        this(symbolFeed, context, accountObservable, (mask & 8) != 0 ? Observable.just(new PositionTO()) : positionObservable, (mask & 16) != 0 ? Observable.just(new OrderTO()) : orderObservable, mode, instrumentSymbol);
    }
}
