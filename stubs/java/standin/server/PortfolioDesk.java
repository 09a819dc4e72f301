// Stand-in trading server (not the real one, which can't be had): the portfolio's feeds and actions — positions, net
// positions, orders and aggregated orders; closing a position (whole or in part), closing all of an
// account's positions and cancelling an order, each changing the state and the balance. See README.
package standin.server;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrderTO;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByResponseTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.Decimal;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Serves the portfolio from the market's positions and its own orders, read from a data file. */
public final class PortfolioDesk {
    public static final String POSITIONS = "PositionsApi.positions";
    public static final String NET_POSITIONS = "PositionsApi.netPositions";
    public static final String CLOSE_POSITION = "PositionsApi.close";
    public static final String CLOSE_ALL_POSITIONS = "PositionsApi.closeAll";
    /** The feed of a position's close-by candidates, and the action that closes it by one of them. */
    public static final String CLOSE_BY = "PositionsApi.closeBy";
    public static final String ORDERS = "OrdersApi.orders";
    public static final String AGGREGATED_ORDERS = "OrdersApi.aggregatedOrders";
    public static final String CANCEL_ORDER = "OrdersApi.cancel";

    static final class Order {
        final String id;
        final String groupId;
        final Market.Instrument instrument;
        final OrderTypeEnum type;
        final BigDecimal quantity;
        final BigDecimal price;
        final OrderExpirationEnum expiration;
        final long expirationTime;

        Order(String id, String groupId, Market.Instrument instrument, OrderTypeEnum type, BigDecimal quantity, BigDecimal price) {
            this(id, groupId, instrument, type, quantity, price, OrderExpirationEnum.GTC, 0L);
        }

        Order(String id, String groupId, Market.Instrument instrument, OrderTypeEnum type, BigDecimal quantity, BigDecimal price,
              OrderExpirationEnum expiration, long expirationTime) {
            this.expiration = expiration;
            this.expirationTime = expirationTime;
            this.id = id;
            this.groupId = groupId;
            this.instrument = instrument;
            this.type = type;
            this.quantity = quantity;
            this.price = price;
        }
    }

    private final Market market;
    private final Map<Market.Account, List<Order>> orders = new LinkedHashMap<>();

    private PortfolioDesk(Market market) {
        this.market = market;
    }

    /**
     * Reads the positions and orders from the data file, whose lines are
     * {@code position <account id> <code> <symbol> <quantity> <open price>},
     * {@code order <account id> <order id> <group id or -> <symbol> <LIMIT|STOP> <quantity> <price>}, and adds the portfolio's feeds and actions to the server.
     */
    public static PortfolioDesk install(StandInServer server, Path data) throws IOException {
        PortfolioDesk desk = new PortfolioDesk(server.market);
        synchronized (server.market) {
            desk.read(data);
            // The data file's positions were opened before: the journal records no fill for them.
            server.journal.baseline();
        }
        server.addFeed(POSITIONS, (session, params) -> desk.positions(session.user));
        server.addFeed(NET_POSITIONS, (session, params) -> desk.netPositions(session.user));
        server.addFeed(ORDERS, (session, params) -> desk.orders(session.user));
        server.addFeed(AGGREGATED_ORDERS, (session, params) -> desk.aggregatedOrders(session.user));
        server.addAction(CLOSE_POSITION, (session, params) -> desk.close(session.user, (ClosePositionRequestTO) params));
        server.addFeed(CLOSE_BY, (session, params) -> desk.closeByCandidates(session.user, (ClosePositionRequestTO) params));
        server.addAction(CLOSE_BY, (session, params) -> desk.closeBy(session.user, (PositionCloseByRequestTO) params));
        server.addAction(CLOSE_ALL_POSITIONS, (session, params) -> desk.closeAll(session.user, (CloseAllPositionRequestTO) params));
        server.addAction(CANCEL_ORDER, (session, params) -> desk.cancel(session.user, (OrderCancelRequest) params));
        OrderDesk.install(server, desk);
        return desk;
    }

    private void read(Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String trimmed = line.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#")) continue;
            String[] f = trimmed.split("\\s+");
            switch (f[0]) {
                case "position":
                    accountOf(f[1]).positions.add(new Market.Position(f[2], instrumentOf(f[3]), new BigDecimal(f[4]), new BigDecimal(f[5])));
                    break;
                case "order":
                    orders.computeIfAbsent(accountOf(f[1]), a -> new ArrayList<>()).add(new Order(f[2], "-".equals(f[3]) ? "" : f[3],
                            instrumentOf(f[4]), "STOP".equals(f[5]) ? OrderTypeEnum.STOP : OrderTypeEnum.LIMIT, new BigDecimal(f[6]), new BigDecimal(f[7])));
                    break;
                default:
                    throw new IOException("Unknown line: " + line);
            }
        }
    }

    private Market.Account accountOf(String id) throws IOException {
        for (Market.User user : market.users.values()) {
            Market.Account account = market.account(user, Long.parseLong(id));
            if (account != null) return account;
        }
        throw new IOException("Unknown account " + id);
    }

    private Market.Instrument instrumentOf(String symbol) throws IOException {
        Market.Instrument instrument = market.instruments.get(symbol);
        if (instrument == null) throw new IOException("Unknown instrument " + symbol);
        return instrument;
    }

    // Feeds: every account of the user, each item carrying its account's key.

    private static Market.User signedIn(Market.User user) {
        if (user == null) throw new StandInServer.ApiError("error_not_authorized", "Log in first");
        return user;
    }

    private static AccountKeyTO key(Market.Account account) {
        return new AccountKeyTO(account.id, account.code, account.platform);
    }

    private PositionTO positionTO(Market.Account account, Market.Position position) {
        BigDecimal value = position.instrument.bid.multiply(position.quantity);
        return new PositionTO(key(account), position.code, position.code, market.instrumentTO(position.instrument),
                Market.decimal(position.quantity), Market.decimal(position.openPrice), Market.decimal(position.profit()),
                Market.decimal(value), 0L, 0L, protection("SL-", position, position.stopLoss),
                protection("TP-", position, position.takeProfit), position.instrument.symbol, position.instrument.name);
    }

    /** A protection order at [price]; its offset is the price's distance from the position's open price. */
    private static ProtectionOrderTO protection(String prefix, Market.Position position, BigDecimal price) {
        return price == null ? ProtectionOrderTO.EMPTY
                : new ProtectionOrderTO(prefix + position.code, Market.decimal(price), Market.decimal(price.subtract(position.openPrice).abs()));
    }

    PositionResponseTO positions(Market.User user) {
        ListTO<PositionTO> list = new ListTO<>();
        for (Market.Account account : signedIn(user).accounts) {
            for (Market.Position position : account.positions) list.add(positionTO(account, position));
        }
        return new PositionResponseTO(list);
    }

    /** One line per account and instrument: the summed quantity and profit, the quantity-weighted open price. */
    AggregatedPositionsResponseTO netPositions(Market.User user) {
        ListTO<AggregatedPositionTO> list = new ListTO<>();
        for (Market.Account account : signedIn(user).accounts) {
            Map<Market.Instrument, List<Market.Position>> byInstrument = new LinkedHashMap<>();
            for (Market.Position position : account.positions) {
                byInstrument.computeIfAbsent(position.instrument, i -> new ArrayList<>()).add(position);
            }
            for (Map.Entry<Market.Instrument, List<Market.Position>> entry : byInstrument.entrySet()) {
                BigDecimal quantity = BigDecimal.ZERO;
                BigDecimal cost = BigDecimal.ZERO;
                BigDecimal profit = BigDecimal.ZERO;
                ListTO<PositionTO> members = new ListTO<>();
                for (Market.Position position : entry.getValue()) {
                    quantity = quantity.add(position.quantity);
                    cost = cost.add(position.openPrice.multiply(position.quantity));
                    profit = profit.add(position.profit());
                    members.add(positionTO(account, position));
                }
                BigDecimal price = quantity.signum() == 0 ? BigDecimal.ZERO
                        : cost.divide(quantity, entry.getKey().precision, java.math.RoundingMode.HALF_EVEN);
                list.add(new AggregatedPositionTO(key(account), entry.getKey().symbol, market.instrumentTO(entry.getKey()),
                        Market.decimal(quantity), Market.decimal(price), Market.decimal(profit), members));
            }
        }
        return new AggregatedPositionsResponseTO(list);
    }

    private OrderTO orderTO(Market.Account account, Order order) {
        OrderTO to = new OrderTO(order.id, order.id, order.groupId, "", order.id, order.id, order.instrument.name, key(account),
                market.instrumentTO(order.instrument), order.type, order.expiration, order.expirationTime, OrderStatusEnum.WORKING,
                Market.decimal(order.quantity), 0L, Market.decimal(order.price),
                order.type == OrderTypeEnum.STOP ? Market.decimal(order.price) : Decimal.NaN,
                ProtectionOrderTO.EMPTY, ProtectionOrderTO.EMPTY, 0L, 0L, true, false, false);
        return to;
    }

    OrderResponseTO orders(Market.User user) {
        ListTO<OrderTO> list = new ListTO<>();
        for (Market.Account account : signedIn(user).accounts) {
            for (Order order : orders.getOrDefault(account, List.of())) list.add(orderTO(account, order));
        }
        return new OrderResponseTO(list);
    }

    /** The working orders grouped by account and instrument. */
    AggregatedOrdersResponseTO aggregatedOrders(Market.User user) {
        ListTO<AggregatedOrderTO> list = new ListTO<>();
        for (Market.Account account : signedIn(user).accounts) {
            Map<Market.Instrument, ListTO<OrderTO>> byInstrument = new LinkedHashMap<>();
            for (Order order : orders.getOrDefault(account, List.of())) {
                byInstrument.computeIfAbsent(order.instrument, i -> new ListTO<>()).add(orderTO(account, order));
            }
            for (Map.Entry<Market.Instrument, ListTO<OrderTO>> entry : byInstrument.entrySet()) {
                list.add(new AggregatedOrderTO(market.instrumentTO(entry.getKey()), key(account), entry.getValue()));
            }
        }
        return new AggregatedOrdersResponseTO(list);
    }

    // Actions

    /** The working orders of the account, which the order desk adds to and changes. */
    List<Order> ordersOf(Market.Account account) {
        return orders.computeIfAbsent(account, a -> new ArrayList<>());
    }

    List<Market.Account> ownAccounts(Market.User user) {
        return signedIn(user).accounts;
    }

    Market.Account ownAccount(Market.User user, AccountKeyTO key) {
        Market.Account account = key == null ? null : market.account(signedIn(user), key.getId());
        if (account == null) throw new StandInServer.ApiError("error_account_not_found", "No such account");
        return account;
    }

    /**
     * Closes the position at the current quote, or only the given quantity of it (a partial close), and moves its
     * profit into the balance. A quantity larger than the position's is refused.
     */
    Object close(Market.User user, ClosePositionRequestTO request) {
        Market.Account account = ownAccount(user, request.getAccountKey());
        int index = -1;
        for (int i = 0; i < account.positions.size(); i++) {
            if (account.positions.get(i).code.equals(request.getPositionCode())) index = i;
        }
        if (index < 0) throw new StandInServer.ApiError("error_position_not_found", "No such position");
        Market.Position position = account.positions.get(index);
        long requested = request.getQuantity();
        BigDecimal closing = requested == 0L || Decimal.isNaN(requested) ? position.quantity.abs() : Decimal.toBigDecimal(requested).abs();
        if (closing.signum() <= 0 || closing.compareTo(position.quantity.abs()) > 0) {
            throw new StandInServer.ApiError("error_close_quantity_exceeds_position", "The quantity to close is larger than the position");
        }
        BigDecimal share = closing.divide(position.quantity.abs(), 10, java.math.RoundingMode.HALF_EVEN);
        account.balance = account.balance.add(position.profit().multiply(share));
        BigDecimal rest = position.quantity.abs().subtract(closing);
        if (rest.signum() == 0) {
            account.positions.remove(index);
        } else {
            Market.Position kept = new Market.Position(position.code, position.instrument,
                    position.quantity.signum() < 0 ? rest.negate() : rest, position.openPrice);
            kept.stopLoss = position.stopLoss;
            kept.takeProfit = position.takeProfit;
            account.positions.set(index, kept);
        }
        market.changed();
        return Boolean.TRUE;
    }

    private static Market.Position find(Market.Account account, String code) {
        for (Market.Position position : account.positions) {
            if (position.code.equals(code)) return position;
        }
        return null;
    }

    /** The quantity that closing a by b takes off both: the smaller of the two; zero unless they are opposite. */
    private static BigDecimal closeByQuantity(Market.Position a, Market.Position b) {
        boolean opposite = a.instrument == b.instrument && a.quantity.signum() * b.quantity.signum() < 0;
        return opposite ? a.quantity.abs().min(b.quantity.abs()) : BigDecimal.ZERO;
    }

    /** Profit of closing that quantity of a at b's open price, in the account's currency. */
    private static BigDecimal closeByProfit(Market.Position a, Market.Position b, BigDecimal quantity) {
        return b.openPrice.subtract(a.openPrice).multiply(a.quantity.signum() < 0 ? quantity.negate() : quantity);
    }

    /**
     * The position and the account's opposite positions in its instrument that can close it, each with the profit that
     * closing by it would take; an empty response once the position is gone.
     */
    PositionCloseByResponseTO closeByCandidates(Market.User user, ClosePositionRequestTO request) {
        Market.Account account = ownAccount(user, request.getAccountKey());
        Market.Position position = find(account, request.getPositionCode());
        ListTO<PositionTO> positions = new ListTO<>();
        ListTO<Long> amounts = new ListTO<>();
        if (position == null) return new PositionCloseByResponseTO(PositionTO.EMPTY, positions, amounts);
        for (Market.Position other : account.positions) {
            BigDecimal quantity = closeByQuantity(position, other);
            if (quantity.signum() == 0) continue;
            positions.add(positionTO(account, other));
            amounts.add(Market.decimal(closeByProfit(position, other, quantity)));
        }
        return new PositionCloseByResponseTO(positionTO(account, position), positions, amounts);
    }

    /**
     * Closes a position by an opposite one of the same account and instrument: the smaller quantity comes off both (a
     * position left with none goes) and the profit between their open prices moves into the balance.
     */
    Object closeBy(Market.User user, PositionCloseByRequestTO request) {
        Market.Account account = ownAccount(user, request.getAccountKey());
        Market.Position position = find(account, request.getPositionCode());
        Market.Position other = find(account, request.getCloseByPositionCode());
        if (position == null || other == null) throw new StandInServer.ApiError("error_position_not_found", "No such position");
        BigDecimal quantity = closeByQuantity(position, other);
        if (quantity.signum() == 0) {
            throw new StandInServer.ApiError("error_close_by_not_opposite", "Only an opposite position in the same instrument can close it");
        }
        account.balance = account.balance.add(closeByProfit(position, other, quantity));
        reduce(account, position, quantity);
        reduce(account, other, quantity);
        market.changed();
        return Boolean.TRUE;
    }

    private static void reduce(Market.Account account, Market.Position position, BigDecimal quantity) {
        int index = account.positions.indexOf(position);
        BigDecimal rest = position.quantity.abs().subtract(quantity);
        if (rest.signum() == 0) {
            account.positions.remove(index);
            return;
        }
        Market.Position kept = new Market.Position(position.code, position.instrument,
                position.quantity.signum() < 0 ? rest.negate() : rest, position.openPrice);
        kept.stopLoss = position.stopLoss;
        kept.takeProfit = position.takeProfit;
        account.positions.set(index, kept);
    }

    /** Closes every position of the account and moves their profit into the balance. */
    Object closeAll(Market.User user, CloseAllPositionRequestTO request) {
        Market.Account account = ownAccount(user, request.getAccountKey());
        for (Market.Position position : account.positions) account.balance = account.balance.add(position.profit());
        account.positions.clear();
        market.changed();
        return Boolean.TRUE;
    }

    /** Cancels a working order; an OCO order takes the other orders of its group with it. */
    Object cancel(Market.User user, OrderCancelRequest request) {
        Market.Account account = ownAccount(user, request.getAccountKey());
        List<Order> list = orders.getOrDefault(account, new ArrayList<>());
        Order cancelled = null;
        for (Order order : list) {
            if (order.id.equals(request.getOrderId())) cancelled = order;
        }
        if (cancelled == null) throw new StandInServer.ApiError("error_order_not_found", "No such order");
        String group = cancelled.groupId;
        Order target = cancelled;
        list.removeIf(order -> order == target || (!group.isEmpty() && group.equals(order.groupId)));
        market.changed();
        return Boolean.TRUE;
    }
}
