/*
 * Backs the chart screen by turning the shared ChartDataHolder's chart parameters into a
 * ChartConfigurationState of period title and icon resources, and by merging the position, order
 * and account feeds into one PortfolioDataState stream. Toolbar clicks log an analytics event
 * tagged with the current instrument symbol, then call the navigation callbacks given to the
 * constructor. Portfolio mode is cycled in place on the holder's ChartParams and mirrored into the
 * PortfolioViewModel. Chart events reaching the listener list are routed by handleChartEvent
 * either to the OrderEditHelper or, through TradeHelper, to the openTrade callback.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart;

import android.content.Context;

import com.fenvetro.aurora.mobile.analytics.Events;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.ui.order.event.EditOrderEvent;
import com.fenvetro.dxmarket.client.ui.order.util.OrderEditHelper;
import com.fenvetro.dxmarket.client.ui.position.details.event.OpenModifyPositionFragmentEvent;
import com.fenvetro.dxmarket.client.ui.quote.details.event.ChartOrderEditEvent;
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.pipestone.api.util.ListTO;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import app.ui.Analytics;
import app.ui.ChartDataHolder;
import app.ui.ChartPeriodClickEvent;
import app.ui.ChartSeries;
import app.ui.ChartSeriesImpl;
import app.ui.ChartTypeClickEvent;
import app.ui.EventBus;
import app.ui.EventFilter;
import app.ui.Feed;
import app.ui.FeedObservableKt;
import app.ui.R;
import app.ui.AccountDataHolder;
import app.ui.PortfolioViewModel;
import app.ui.PortfolioViewModelImpl;
import app.ui.StudySettingsClickEvent;
import app.ui.TradeFilter;
import app.ui.TradeHelper;
import app.ui.Validator;
import app.ui.WeakListenerList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The view model for the chart screen.
 *
 * @param context The context in which the view model is created
 * @param symbolDetailsFeed The feed for symbol details
 * @param positionFeed The feed for position details
 * @param orderFeed The feed for order details
 * @param accountFeed The feed for account details
 * @param notifier The notifier for displaying notifications
 * @param chartDataHolder The data holder for chart-related information
 * @param orderEditorDataHolder The data holder for order editor information
 * @param tradeHelper The helper for trade operations
 * @param openStudySettings The function used to open study settings
 * @param openChartTypeSelector The function used to open chart type selector
 * @param openChartPeriodSelector The function used to open chart period selector
 * @param openTrade The function used to open trade screen
 */
public final class ChartViewModel implements ChartExchange {

    /**
     * Stream built from the symbol details feed and handed out unchanged by getData.
     */
    public final Observable symbolDetails;
    public final ChartDataHolder chartDataHolder;
    /**
     * Created per instance and exposed by getEvents; as an Rx PublishSubject it delivers only
     * items emitted after a subscriber has subscribed, with no replay.
     */
    public final PublishSubject events;
    /**
     * Listener list that holds eventHandler; the same bus is passed to OrderEditHelper in the
     * constructor.
     */
    public final EventBus eventBus;
    public final AccountDataHolder orderEditorDataHolder;
    public final PortfolioViewModel portfolioViewModel;
    public final OrderEditHelper orderEditHelper;
    public final TradeHelper tradeHelper;
    public final Function0 openStudySettings;
    public final Function0 openChartTypeSelector;
    public final Function0 openChartPeriodSelector;
    public final Function1 openTrade;
    /**
     * Re-derived from every ChartParams emission of the data holder, so it tracks the holder's
     * observable rather than any copy kept here.
     */
    public final Observable chartState;
    public final ChartSeries chartSettings;
    /**
     * Emits nothing until each of the three feeds has produced at least one value, since
     * combineLatest waits for all sources; after that any single feed update re-emits together
     * with the latest values of the other two.
     */
    public final Observable portfolioState;
    /**
     * Held in a field as well as being added to eventBus, so the handler stays referenced for as
     * long as this view model is.
     */
    public final Validator eventHandler;

    /**
     * Constructor for [ChartViewModel].
     *
     * @param context The context in which the view model is created
     * @param symbolDetailsFeed The feed for symbol details
     * @param positionFeed The feed for position details
     * @param orderFeed The feed for order details
     * @param accountFeed The feed for account details
     * @param notifier The notifier for displaying notifications
     * @param chartDataHolder The data holder for chart-related information
     * @param orderEditorDataHolder The data holder for order editor information
     * @param tradeHelper The helper for trade operations
     * @param openStudySettings The function used to open study settings
     * @param openChartTypeSelector The function used to open chart type selector
     * @param openChartPeriodSelector The function used to open chart period selector
     * @param openTrade The function used to open trade screen
     */
    public ChartViewModel(@NotNull Context context, @NotNull Feed symbolDetailsFeed, @NotNull Feed positionFeed, @NotNull Feed orderFeed, @NotNull Feed accountFeed, @NotNull Notifier notifier, @NotNull ChartDataHolder chartDataHolder, @NotNull AccountDataHolder orderEditorDataHolder, @NotNull TradeHelper tradeHelper, @NotNull Function0 openStudySettings, @NotNull Function0 openChartTypeSelector, @NotNull Function0 openChartPeriodSelector, @NotNull Function1 openTrade) {
        // Every argument is checked first, so a null throws an exception naming that parameter
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(symbolDetailsFeed, "symbolDetailsFeed");
        Intrinsics.checkNotNullParameter(positionFeed, "positionFeed");
        Intrinsics.checkNotNullParameter(orderFeed, "orderFeed");
        Intrinsics.checkNotNullParameter(accountFeed, "accountFeed");
        Intrinsics.checkNotNullParameter(notifier, "notifier");
        Intrinsics.checkNotNullParameter(chartDataHolder, "chartDataHolder");
        Intrinsics.checkNotNullParameter(orderEditorDataHolder, "orderEditorDataHolder");
        Intrinsics.checkNotNullParameter(tradeHelper, "tradeHelper");
        Intrinsics.checkNotNullParameter(openStudySettings, "openStudySettings");
        Intrinsics.checkNotNullParameter(openChartTypeSelector, "openChartTypeSelector");
        Intrinsics.checkNotNullParameter(openChartPeriodSelector, "openChartPeriodSelector");
        Intrinsics.checkNotNullParameter(openTrade, "openTrade");
        this.chartDataHolder = chartDataHolder;
        this.orderEditorDataHolder = orderEditorDataHolder;
        this.tradeHelper = tradeHelper;
        this.openStudySettings = openStudySettings;
        this.openChartTypeSelector = openChartTypeSelector;
        this.openChartPeriodSelector = openChartPeriodSelector;
        this.openTrade = openTrade;
        // The handler captures this through a local so the static handleChartEvent can reach
        // orderEditHelper, tradeHelper and openTrade; orderEditHelper is assigned later, which
        // works because the lambda reads it only when an event is dispatched, not when it is
        // created.
        ChartViewModel viewModel = this;
        this.eventHandler = event -> handleChartEvent(viewModel, event);
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.events = subject;
        WeakListenerList listeners = new WeakListenerList();
        listeners.add(this.eventHandler);
        this.eventBus = listeners;
        // Must run after eventBus, chartDataHolder and orderEditorDataHolder are assigned, because
        // the getters called here read those fields and would otherwise pass null.
        this.orderEditHelper = new OrderEditHelper(context, getEventBus(), getChartDataHolder(), getOrderEditorDataHolder(), notifier);
        this.symbolDetails = FeedObservableKt.feedObservable(symbolDetailsFeed);
        this.chartSettings = new ChartSeriesImpl();
        // The portfolio model is seeded with the symbol and the portfolio mode current at
        // construction; within this class later mode changes reach it through togglePortfolioMode.
        PortfolioViewModelImpl portfolioViewModelImpl = new PortfolioViewModelImpl(getChartDataHolder().getChartParams().getInstrument().getSymbol(), new TradeFilter());
        portfolioViewModelImpl.setPortfolioMode(getChartDataHolder().getChartParams().getPortfolioViewMode());
        this.portfolioViewModel = portfolioViewModelImpl;
        Observable chartParams = getChartDataHolder().getChartParamsObservable();
        Function1 chartStateMapper = it -> toChartState(this, (ChartParams) it);
        // The mapper is wrapped by applyChartState, which rejects a null item and casts the
        // mapper's result to ChartConfigurationState.
        Observable observable = chartParams.map(value -> applyChartState(chartStateMapper, value));
        Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        this.chartState = observable;
        // Positions pass through as their ListTO, while orders are reduced to the active ones by
        // toOrders before they are combined.
        Observable positions = FeedObservableKt.feedObservable(positionFeed);
        Function1 positionsMapper = it -> toPositions((PositionResponseTO) it);
        Observable positionLists = positions.map(value -> applyPositions(positionsMapper, value));
        Observable orders = FeedObservableKt.feedObservable(orderFeed);
        Function1 ordersMapper = it -> toOrders((OrderResponseTO) it);
        Observable orderLists = orders.map(value -> applyOrders(ordersMapper, value));
        Observable accounts = FeedObservableKt.feedObservable(accountFeed);
        Function1 accountsMapper = it -> toAccounts((AccountsResponseTO) it);
        // Accounts are mapped to their ListTO inline, and the three latest values are packed by
        // createPortfolioData into one state per emission.
        Observable combineLatest = Observable.combineLatest(positionLists, orderLists, accounts.map(value -> applyAccounts(accountsMapper, value)),
                (positions2, orders2, accounts2) -> createPortfolioData((ListTO) positions2, (List) orders2, (ListTO) accounts2));
        Intrinsics.checkNotNullExpressionValue(combineLatest, "combineLatest(...)");
        this.portfolioState = combineLatest;
    }

    /**
     * Reads the symbol from the holder's current ChartParams on each call, so analytics events
     * carry whatever instrument is held at click time; a null symbol fails the check with an
     * exception.
     */
    public final String getSymbol2() {
        String symbol = getChartDataHolder().getChartParams().getInstrument().getSymbol();
        Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
        return symbol;
    }

    /**
     * Line, area and gradient area all share the line icon, so TYPE_AREA, for example, yields
     * ic_chart_line; a constant outside the listed five throws NoWhenBranchMatchedException.
     */
    public final int getChartTypeLabel(ChartMetrics.ChartType chartType) {
        switch (chartType) {
            case TYPE_CANDLE:
                return R.drawable.ic_chart_candle;
            case TYPE_BAR:
                return R.drawable.ic_chart_bar;
            case TYPE_LINE:
            case TYPE_AREA:
            case TYPE_GRADIENT_AREA:
                return R.drawable.ic_chart_line;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * ORDER_AND_POSITIONS returns 0 instead of a drawable id, while the other three modes each
     * have their own icon.
     */
    public final int getPortfolioModeLabel(ChartParams.PortfolioViewMode portfolioMode) {
        switch (portfolioMode) {
            case NONE:
                return R.drawable.ic_portfolio_none;
            case POSITIONS:
                return R.drawable.ic_portfolio_positions;
            case ORDERS:
                return R.drawable.ic_portfolio_orders;
            case ORDER_AND_POSITIONS:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only POSITIONS and ORDERS have their own analytics value; NONE, ORDER_AND_POSITIONS and any
     * other mode all report NONE.
     */
    public static final Events.Instrument.Details.Chart.PortfolioChange.Portfolio toPortfolioEvent(ChartParams.PortfolioViewMode portfolioMode) {
        switch (portfolioMode) {
            case POSITIONS:
                return Events.Instrument.Details.Chart.PortfolioChange.Portfolio.POSITIONS;
            case ORDERS:
                return Events.Instrument.Details.Chart.PortfolioChange.Portfolio.ORDERS;
            default:
                return Events.Instrument.Details.Chart.PortfolioChange.Portfolio.NONE;
        }
    }

    @NotNull
    @Override
    public ChartDataHolder getChartDataHolder() {
        return this.chartDataHolder;
    }

    @NotNull
    @Override
    public PortfolioViewModel getPortfolioViewModel() {
        return this.portfolioViewModel;
    }

    @NotNull
    public AccountDataHolder getOrderEditorDataHolder() {
        return this.orderEditorDataHolder;
    }

    /**
     * Exposes the symbol details stream as the chart's data source.
     */
    @NotNull
    @Override
    public Observable getData() {
        return this.symbolDetails;
    }

    @NotNull
    @Override
    public ChartSeries getChartSettings() {
        return this.chartSettings;
    }

    @NotNull
    @Override
    public Observable getChartState() {
        return this.chartState;
    }

    @NotNull
    @Override
    public PublishSubject getEvents() {
        return this.events;
    }

    @NotNull
    @Override
    public EventBus getEventBus() {
        return this.eventBus;
    }

    @NotNull
    @Override
    public Observable getPortfolioState() {
        return this.portfolioState;
    }

    /**
     * Each click handler logs its analytics event before invoking the navigation callback, so the
     * event is recorded even if the callback then throws.
     */
    @Override
    public void onStudySettingsClick() {
        Analytics.getInstance().logEventObject(new StudySettingsClickEvent(getSymbol2()));
        this.openStudySettings.invoke();
    }

    @Override
    public void onChartTypeClick() {
        Analytics.getInstance().logEventObject(new ChartTypeClickEvent(getSymbol2()));
        this.openChartTypeSelector.invoke();
    }

    @Override
    public void onChartPeriodClick() {
        Analytics.getInstance().logEventObject(new ChartPeriodClickEvent(getSymbol2()));
        this.openChartPeriodSelector.invoke();
    }

    /**
     * Cycles NONE to ORDERS to POSITIONS and back to NONE; for example, starting from ORDERS the
     * new mode is POSITIONS.
     */
    @Override
    public void togglePortfolioMode() {
        ChartParams.PortfolioViewMode portfolioMode = getChartDataHolder().getChartParams().getPortfolioViewMode();
        Intrinsics.checkNotNullExpressionValue(portfolioMode, "getPortfolioMode(...)");
        ChartParams.PortfolioViewMode mode;
        switch (portfolioMode) {
            case NONE:
                mode = ChartParams.PortfolioViewMode.ORDERS;
                break;
            case ORDERS:
                mode = ChartParams.PortfolioViewMode.POSITIONS;
                break;
            case POSITIONS:
                mode = ChartParams.PortfolioViewMode.NONE;
                break;
            // This mode has no successor, so mode stays null and the guard below skips every
            // update and the analytics event.
            case ORDER_AND_POSITIONS:
                mode = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Writes the mode into the holder's ChartParams in place, then the portfolio model, then
        // logs the change with the new mode first and the previous mode second.
        if (mode != null) {
            getChartDataHolder().getChartParams().setPortfolioViewMode(mode);
            getPortfolioViewModel().setPortfolioMode(mode);
            publishPortfolioChange(mode, portfolioMode);
        }
    }

    /**
     * Argument order is new mode then old mode, and both are reduced through toPortfolioEvent
     * before being logged.
     */
    public final void publishPortfolioChange(ChartParams.PortfolioViewMode newMode, ChartParams.PortfolioViewMode oldMode) {
        Analytics.getInstance().logEventObject(new Events.Instrument.Details.Chart.PortfolioChange(getSymbol2(), toPortfolioEvent(newMode), toPortfolioEvent(oldMode)));
    }

    /**
     * Reports whether the event was handled: for a ChartOrderEditEvent it returns the helper's
     * result, or false for any action code other than 1, 2 or 3; the position and edit-order
     * events open the trade screen and return true.
     */
    public static final boolean handleChartEvent(ChartViewModel viewModel, EventFilter event) {
        boolean result;
        if (event instanceof ChartOrderEditEvent) {
            ChartOrderEditEvent it = (ChartOrderEditEvent) event;
            // Action code 1 moves the order to the event's price and price type, 2 opens the order
            // editor for it, and 3 cancels it.
            switch (it.getAction()) {
                case 1:
                    result = viewModel.orderEditHelper.moveOrder(it.getEditType(), it.getOrder(), it.getPrice(), it.getPriceType());
                    break;
                case 2:
                    result = viewModel.orderEditHelper.openOrderEditor(it.getOrder());
                    break;
                case 3:
                    result = viewModel.orderEditHelper.cancelOrder(it.getOrder());
                    break;
                default:
                    result = false;
                    break;
            }
            return result;
        }
        // A position event is turned by TradeHelper into the argument for openTrade; a null
        // position fails the check before the callback runs.
        if (event instanceof OpenModifyPositionFragmentEvent) {
            PositionTO position = ((OpenModifyPositionFragmentEvent) event).getPosition();
            Intrinsics.checkNotNullExpressionValue(position, "getPosition(...)");
            viewModel.openTrade.invoke(viewModel.tradeHelper.fromPosition(position));
            return true;
        }
        // Any event that is none of the three handled types ends here with true and no action
        // taken.
        if (!(event instanceof EditOrderEvent)) {
            return true;
        }
        viewModel.openTrade.invoke(viewModel.tradeHelper.fromEditOrder((EditOrderEvent) event));
        return true;
    }

    /**
     * Extracts the account list from an accounts response for the combined portfolio stream.
     */
    public static final ListTO toAccounts(AccountsResponseTO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getAccounts();
    }

    /**
     * The apply helpers adapt a Kotlin Function1 to the Rx map call: each rejects a null item and
     * casts the mapper's result to the type the stream expects.
     */
    public static final ListTO applyAccounts(Function1 rs, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ListTO) rs.invoke(p0);
    }

    public static final ListTO toPositions(PositionResponseTO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getPositions();
    }

    /**
     * Returns a new list rather than a ListTO; for example, a response holding one WORKING, one
     * PENDING and one order with any other status yields a list of the first two.
     */
    public static final List toOrders(OrderResponseTO response) {
        Intrinsics.checkNotNullParameter(response, "response");
        ListTO orders = response.getOrders();
        Intrinsics.checkNotNullExpressionValue(orders, "getOrders(...)");
        // keeps only the orders whose status is one of the active ones
        return SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(orders),
                order -> isActiveOrder((OrderTO) order)));
    }

    public static final ListTO applyPositions(Function1 rs, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ListTO) rs.invoke(p0);
    }

    public static final List applyOrders(Function1 rs, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) rs.invoke(p0);
    }

    /**
     * Builds the state from three values read off the same ChartParams: the period title from the
     * current key, the portfolio icon and the chart type icon; a null period, mode or chart type
     * throws before the state is created.
     */
    public static final ChartExchange.ChartConfigurationState toChartState(ChartViewModel viewModel, ChartParams it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CharSequence period = it.currentKey().getPeriodTitle(it.getPeriod());
        Intrinsics.checkNotNullExpressionValue(period, "toFullString(...)");
        ChartParams.PortfolioViewMode portfolioViewMode = it.getPortfolioViewMode();
        Intrinsics.checkNotNullExpressionValue(portfolioViewMode, "getPortfolioMode(...)");
        int portfolioModeLabel = viewModel.getPortfolioModeLabel(portfolioViewMode);
        ChartMetrics.ChartType chartType = it.getChartType();
        Intrinsics.checkNotNullExpressionValue(chartType, "getCandleType(...)");
        return new ChartExchange.ChartConfigurationState(period, portfolioModeLabel, viewModel.getChartTypeLabel(chartType));
    }

    public static final ChartExchange.ChartConfigurationState applyChartState(Function1 rs, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ChartExchange.ChartConfigurationState) rs.invoke(p0);
    }

    /**
     * Active means WORKING, PENDING or PARTIALLY_FILLED; areEqual tolerates a null status, which
     * simply compares unequal and so counts as inactive.
     */
    public static final boolean isActiveOrder(OrderTO orderTO) {
        return Intrinsics.areEqual(orderTO.getStatus(), OrderStatusEnum.WORKING) || Intrinsics.areEqual(orderTO.getStatus(), OrderStatusEnum.PENDING) || Intrinsics.areEqual(orderTO.getStatus(), OrderStatusEnum.PARTIALLY_FILLED);
    }

    /**
     * Rejects a null list of any kind, then packs the latest positions, active orders and accounts
     * into one PortfolioDataState for the combined stream.
     */
    public static final ChartExchange.PortfolioDataState createPortfolioData(ListTO positions, List orders, ListTO accounts) {
        Intrinsics.checkNotNullParameter(positions, "positions");
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        return new ChartExchange.PortfolioDataState(positions, orders, accounts);
    }
}
