// Stand-in trading server (not the real one, which can't be had): the trade and order history and the events feed,
// both kept from the changes of the stand-in server's own state.
package standin.server;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.EventsRequestTO;
import com.fenvetro.mobile.dxplatform.api.events.EventsResponseTO;
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTO;
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.order.OrderEventTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryRequest;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryTO;
import com.fenvetro.mobile.dxplatform.api.trade.PositionEffectEnum;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryRequest;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryResponseTO;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryTO;
import com.fenvetro.mobile.dxplatform.api.trade.TradeSideEnum;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyValueTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.api.util.ListTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Watches the accounts after every change of the market: a position that appears is an order filled and an opening
 * trade, one that goes away a closing trade; an account whose equity falls under half its balance gets a margin call.
 */
final class JournalDesk {
    static final String TRADES = "HistoryApi.trades";
    static final String ORDERS = "HistoryApi.orders";
    static final String EVENTS = "EventService.events";
    /** Equity under this share of the balance raises a margin call. */
    static final BigDecimal MARGIN_CALL_LEVEL = new BigDecimal("0.5");

    /** One recorded fill: the trade and the order that made it. */
    static final class Fill {
        final Market.Account account;
        final TradeHistoryTO trade;
        final OrderHistoryTO order;

        Fill(Market.Account account, TradeHistoryTO trade, OrderHistoryTO order) {
            this.account = account;
            this.trade = trade;
            this.order = order;
        }
    }

    private final Market market;
    final List<Fill> fills = new ArrayList<>();
    private final List<Object[]> events = new ArrayList<>();
    private final Map<Market.Account, Map<String, Market.Position>> known = new HashMap<>();
    private final Set<Market.Account> inMarginCall = new HashSet<>();
    private int nextOrderId = 1;
    private long nextEventId = 1;
    private long lastTime;

    JournalDesk(Market market) {
        this.market = market;
        baseline();
        market.listeners.add(this::check);
    }

    /** Takes the positions there are now as held from before, so that none of them counts as a fill. */
    void baseline() {
        for (Market.User user : market.users.values()) {
            for (Market.Account account : user.accounts) known.put(account, positions(account));
        }
    }

    void install(StandInServer server) {
        server.addFeed(TRADES, (session, params) -> trades(user(session), (TradeHistoryRequest) params));
        server.addFeed(ORDERS, (session, params) -> orders(user(session), (OrderHistoryRequest) params));
        server.addFeed(EVENTS, (session, params) -> events(user(session), (EventsRequestTO) params));
    }

    private static Market.User user(StandInServer.Session session) {
        if (session.user == null) throw new StandInServer.ApiError("error_not_authorized", "Log in first");
        return session.user;
    }

    private static Map<String, Market.Position> positions(Market.Account account) {
        Map<String, Market.Position> byCode = new HashMap<>();
        for (Market.Position position : account.positions) byCode.put(position.code, position);
        for (Market.Position trade : account.trades) byCode.put(trade.code, trade);
        return byCode;
    }

    /** A strictly increasing clock, so that every fill and event has its own time. */
    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private void check() {
        for (Market.User user : market.users.values()) {
            for (Market.Account account : user.accounts) {
                Map<String, Market.Position> before = known.getOrDefault(account, new HashMap<>());
                Map<String, Market.Position> after = positions(account);
                for (Market.Position position : after.values()) {
                    if (!before.containsKey(position.code)) fill(account, position, true);
                }
                for (Market.Position position : before.values()) {
                    if (!after.containsKey(position.code)) fill(account, position, false);
                }
                known.put(account, after);
                checkMargin(account);
            }
        }
    }

    private void fill(Market.Account account, Market.Position position, boolean opening) {
        long time = now();
        boolean buy = (position.quantity.signum() >= 0) == opening;
        BigDecimal quantity = position.quantity.abs();
        BigDecimal price = opening ? position.openPrice : (buy ? position.instrument.ask() : position.instrument.bid);
        BigDecimal profit = opening ? BigDecimal.ZERO : position.profit();
        int orderId = nextOrderId++;
        TradeHistoryTO trade = new TradeHistoryTO(position.code + (opening ? "-O" : "-C"), orderId, (int) account.id, 0,
                position.instrument.symbol, market.instrumentTO(position.instrument),
                buy ? TradeSideEnum.BUY : TradeSideEnum.SELL, opening ? PositionEffectEnum.OPENING : PositionEffectEnum.CLOSING,
                Market.decimal(quantity), Market.decimal(price), Market.decimal(price.multiply(quantity)),
                Market.currency(account.currency), new ListTO<CurrencyValueTO>(), Market.decimal(profit), Market.decimal(profit),
                Market.decimal(BigDecimal.ZERO), time);
        OrderHistoryTO order = new OrderHistoryTO(orderId, (int) account.id, market.instrumentTO(position.instrument),
                buy ? OrderOperationEnum.BUY : OrderOperationEnum.SELL, OrderTypeEnum.MARKET,
                opening ? OrderHistoryStatusEnum.POSITION_OPENED : OrderHistoryStatusEnum.POSITION_CLOSED,
                Market.decimal(quantity), Market.decimal(quantity), Market.decimal(price), 0L, Market.decimal(price), 0L, 0L,
                Market.decimal(profit), ErrorTO.NO_ERROR, time);
        fills.add(new Fill(account, trade, order));

        OrderEventTO event = new OrderEventTO();
        event.setOrder(new OrderTO(String.valueOf(orderId), String.valueOf(orderId), "", "", String.valueOf(orderId), "",
                position.instrument.symbol, key(account), market.instrumentTO(position.instrument), OrderTypeEnum.MARKET,
                OrderExpirationEnum.GTC, 0L, OrderStatusEnum.FILLED, Market.decimal(buy ? quantity : quantity.negate()),
                Market.decimal(quantity),
                Market.decimal(price), 0L, ProtectionOrderTO.EMPTY, ProtectionOrderTO.EMPTY, time, time, false, !opening, true));
        event.setPositionCode(position.code);
        event.setError(ErrorTO.NO_ERROR);
        post(account, event, EventTypeEnum.ORDER_FILLED, time);
    }

    private void checkMargin(Market.Account account) {
        BigDecimal profit = BigDecimal.ZERO;
        for (Market.Position position : account.positions) profit = profit.add(position.profit());
        BigDecimal equity = account.balance.add(profit);
        boolean low = account.balance.signum() > 0 && equity.compareTo(account.balance.multiply(MARGIN_CALL_LEVEL)) < 0;
        if (low && inMarginCall.add(account)) {
            MarginCallEventTO event = new MarginCallEventTO();
            event.setEventSubType(MarginCallEventTypeEnum.MARGIN_CALL);
            // The risk level is equity over balance as a fraction: the app shows it times 100 as a percentage.
            event.setActualRiskLevel(Market.decimal(equity.divide(account.balance, 4, java.math.RoundingMode.HALF_UP)));
            post(account, event, EventTypeEnum.MARGIN_CALL, now());
        } else if (!low) {
            inMarginCall.remove(account);
        }
    }

    private static AccountKeyTO key(Market.Account account) {
        return new AccountKeyTO(account.id, account.code, account.platform);
    }

    private void post(Market.Account account, EventTO event, EventTypeEnum type, long time) {
        event.setEventId(nextEventId++);
        event.setEventType(type);
        event.setTimestamp(time);
        event.setAccountKey(key(account));
        events.add(new Object[] {account.owner, event});
    }

    /** The user's fills in the request's time range, both ends included. */
    List<Fill> fills(Market.User user, long from, long to) {
        List<Fill> found = new ArrayList<>();
        for (Fill fill : fills) {
            long time = fill.trade.getTime();
            if (fill.account.owner == user && time >= from && time <= to) found.add(fill);
        }
        return found;
    }

    TradeHistoryResponseTO trades(Market.User user, TradeHistoryRequest request) {
        ListTO<TradeHistoryTO> result = new ListTO<>();
        for (Fill fill : fills(user, request.getFromTime(), request.getToTime())) result.add(fill.trade);
        return new TradeHistoryResponseTO(result);
    }

    OrderHistoryResponseTO orders(Market.User user, OrderHistoryRequest request) {
        ListTO<OrderHistoryTO> result = new ListTO<>();
        for (Fill fill : fills(user, request.getFromTime(), request.getToTime())) result.add(fill.order);
        return new OrderHistoryResponseTO(result);
    }

    /** The user's events after the request's time; the response's time is that of the last one, or the request's. */
    EventsResponseTO events(Market.User user, EventsRequestTO request) {
        long after = request == null ? 0L : request.getLastEventTime();
        ListTO<EventTO> found = new ListTO<>();
        long last = after;
        for (Object[] entry : events) {
            EventTO event = (EventTO) entry[1];
            if (entry[0] == user && event.getTimestamp() > after) {
                found.add(event);
                last = Math.max(last, event.getTimestamp());
            }
        }
        return new EventsResponseTO(found, last);
    }
}
