// Stand-in trading server (not the real one, which can't be had): order entry — placing market, limit, stop and OCO
// orders, modifying a working order, the cash form's currency pair, and filling working orders when the quote reaches
// them. See README.
package standin.server;

import com.fenvetro.mobile.dxplatform.api.account.AccountCashTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderEditorParametersTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.AttachOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.CloseOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.SizedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteResponseTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.Decimal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Takes order editor requests on {@link #SUBMIT}. The quantity is signed: above zero buys, below zero sells. A market
 * order fills at once at the ask (buy) or bid (sell) into a new position; a limit or stop order rests in the orders
 * feed until the quote reaches its price; an OCO order rests as a limit and a stop in one group (the stop price is the
 * protected template's stop attachment). a close template closes its position by its quantity (the whole position without one);
 * MODIFY sets a working order's price and quantity, or with a position code the
 * position's stop loss and take profit (the protected template's stop and limit attachments). A refused request comes
 * back with the error that the app shows; nothing changes then.
 */
final class OrderDesk {
    static final String SUBMIT = "OrdersApi.submit";
    static final String CASH_PARAMETERS = "OrdersApi.cashParameters";
    static final String QUOTE = "OrdersApi.quote";

    private final Market market;
    private final PortfolioDesk portfolio;
    private int nextId = 1;

    private OrderDesk(Market market, PortfolioDesk portfolio) {
        this.market = market;
        this.portfolio = portfolio;
    }

    static void install(StandInServer server, PortfolioDesk portfolio) {
        OrderDesk desk = new OrderDesk(server.market, portfolio);
        server.market.listeners.add(desk::fillReached);
        server.addAction(SUBMIT, (session, params) -> desk.submit(session.user, (OrderEditorRequest) params));
        server.addFeed(CASH_PARAMETERS, (session, params) -> desk.cashParameters((String) params));
        server.addFeed(QUOTE, (session, params) -> new SingleQuoteResponseTO(desk.market.quoteTO(desk.instrument(((SingleQuoteRequestTO) params).getSymbol()))));
    }

    private static OrderEditorResponse refused(String code, String message) {
        return new OrderEditorResponse(new ErrorTO(code, message), new OrderValidationDetailsTO(null, null, null, null,
                new OrderIssueDetailsTO(new ErrorTO(code, message), null), false));
    }

    private static OrderEditorResponse issued(String orderId) {
        return new OrderEditorResponse(ErrorTO.NO_ERROR, new OrderValidationDetailsTO(null, null, null, null,
                new OrderIssueDetailsTO(ErrorTO.NO_ERROR, orderId), true));
    }

    private static BigDecimal decimalOrNull(long value) {
        return Decimal.isNaN(value) ? null : Decimal.toBigDecimal(value);
    }

    /** Whether the server's decimals can hold the value (what it books is a quantity at a price). */
    private static boolean encodable(BigDecimal value) {
        try {
            Market.decimal(value);
            return true;
        } catch (ArithmeticException e) {
            return false;
        }
    }

    OrderEditorResponse submit(Market.User user, OrderEditorRequest request) {
        OrderEntryTypeEnum type = request.getType();
        Market.Account account = request.getAccountKey() != null ? portfolio.ownAccount(user, request.getAccountKey()) : formAccount(user, type);
        if (type == OrderEntryTypeEnum.MODIFY && request.getPositionCode() != null) {
            return protect(account, request.getPositionCode(), request.getParameters());
        }
        if (type == OrderEntryTypeEnum.MODIFY) return modify(account, request.getOrder());
        OrderEditorParametersTO parameters = request.getParameters();
        if (parameters != null && parameters.getOrder() instanceof CloseOrderTemplateTO) {
            return close(user, (CloseOrderTemplateTO) parameters.getOrder(), parameters.getSymbol());
        }
        String symbol = parameters == null ? null : parameters.getSymbol();
        if (symbol == null && request.getInstrument() != null) symbol = request.getInstrument().getSymbol();
        Market.Instrument instrument = symbol == null ? null : market.instruments.get(symbol);
        if (instrument == null) return refused("error_instrument_not_found", "No such instrument");
        OrderTemplateTO template = parameters.getOrder();
        long rawQuantity = template instanceof SizedOrderTemplateTO ? ((SizedOrderTemplateTO) template).getQuantity() : parameters.getQuantity();
        BigDecimal quantity = decimalOrNull(rawQuantity);
        if (quantity == null || quantity.signum() == 0) return refused("error_order_quantity", "Enter a quantity");
        if (!encodable(quantity.multiply(instrument.ask()))) return refused("error_order_quantity", "The quantity has too many digits");
        OrderExpirationEnum expiration = parameters.getExpiration() == null || parameters.getExpiration() == OrderExpirationEnum.UNDEFINED
                ? OrderExpirationEnum.GTC : parameters.getExpiration();
        long expirationTime = parameters.getExpirationTime();
        if (type == OrderEntryTypeEnum.MARKET || type == OrderEntryTypeEnum.CASH_MARKET) {
            String code = "P-N" + nextId++;
            Market.book(account, code, instrument, quantity, quantity.signum() > 0 ? instrument.ask() : instrument.bid);
            market.changed();
            return issued(code);
        }
        PricedOrderTemplateTO priced = template instanceof ProtectedOrderTemplateTO ? ((ProtectedOrderTemplateTO) template).getOrder()
                : template instanceof PricedOrderTemplateTO ? (PricedOrderTemplateTO) template : null;
        BigDecimal price = priced == null ? null : decimalOrNull(priced.getPrice());
        if (price == null || price.signum() <= 0) return refused("error_order_price", "Enter a price");
        List<PortfolioDesk.Order> orders = portfolio.ordersOf(account);
        String id = "O-N" + nextId++;
        if (type == OrderEntryTypeEnum.OCO) {
            AttachOrderTemplateTO stop = template instanceof ProtectedOrderTemplateTO ? ((ProtectedOrderTemplateTO) template).getStopAttach() : null;
            BigDecimal stopPrice = stop == null ? null : decimalOrNull(stop.getPrice());
            if (stopPrice == null || stopPrice.signum() <= 0) return refused("error_order_price", "Enter a stop price");
            String group = "G-N" + id;
            orders.add(new PortfolioDesk.Order(id, group, instrument, OrderTypeEnum.LIMIT, quantity, price, expiration, expirationTime));
            orders.add(new PortfolioDesk.Order("O-N" + nextId++, group, instrument, OrderTypeEnum.STOP, quantity, stopPrice, expiration, expirationTime));
        } else {
            boolean stop = type == OrderEntryTypeEnum.STOP || type == OrderEntryTypeEnum.CASH_STOP;
            orders.add(new PortfolioDesk.Order(id, "", instrument, stop ? OrderTypeEnum.STOP : OrderTypeEnum.LIMIT, quantity, price, expiration, expirationTime));
        }
        market.changed();
        return issued(id);
    }

    /** Closes the template's position by the template's quantity (the whole position when none is given). */
    private OrderEditorResponse close(Market.User user, CloseOrderTemplateTO template, String symbol) {
        try {
            portfolio.close(user, new ClosePositionRequestTO(template.getAccountKey(), symbol, template.getPositionCode(), template.getQuantity()));
            return issued(template.getPositionCode());
        } catch (StandInServer.ApiError e) {
            return refused(e.code, e.getMessage());
        }
    }

    /** Without an account key, a cash form's order goes to the user's first cash account, any other to the first margin one. */
    private Market.Account formAccount(Market.User user, OrderEntryTypeEnum type) {
        boolean cash = type == OrderEntryTypeEnum.CASH_MARKET || type == OrderEntryTypeEnum.CASH_LIMIT || type == OrderEntryTypeEnum.CASH_STOP;
        for (Market.Account account : portfolio.ownAccounts(user)) {
            if ((account.cashType == AccountCashTypeEnum.CASH) == cash) return account;
        }
        throw new StandInServer.ApiError("error_account_not_found", "No account for this order");
    }

    private Market.Instrument instrument(String symbol) {
        Market.Instrument instrument = symbol == null ? null : market.instruments.get(symbol);
        if (instrument == null) throw new StandInServer.ApiError("error_instrument_not_found", "No such instrument");
        return instrument;
    }

    /** Sets a working order's price, and its quantity when one is given; the rest of the order stays. */
    private OrderEditorResponse modify(Market.Account account, OrderTO changed) {
        List<PortfolioDesk.Order> orders = portfolio.ordersOf(account);
        for (int i = 0; i < orders.size(); i++) {
            PortfolioDesk.Order order = orders.get(i);
            if (changed == null || !order.id.equals(changed.getOrderId())) continue;
            BigDecimal price = decimalOrNull(order.type == OrderTypeEnum.STOP && !Decimal.isNaN(changed.getStopPrice())
                    ? changed.getStopPrice() : changed.getPrice());
            if (price == null || price.signum() <= 0) return refused("error_order_price", "Enter a price");
            BigDecimal quantity = decimalOrNull(changed.getQuantity());
            if (quantity != null && quantity.signum() == 0) return refused("error_order_quantity", "Enter a quantity");
            orders.set(i, new PortfolioDesk.Order(order.id, order.groupId, order.instrument, order.type,
                    quantity == null ? order.quantity : quantity, price,
                    changed.getExpirationEnum() == null ? order.expiration : changed.getExpirationEnum(),
                    changed.getExpirationEnum() == null ? order.expirationTime : changed.getExpirationTime()));
            market.changed();
            return issued(order.id);
        }
        return refused("error_order_not_found", "No such order");
    }

    /** Sets or removes a position's stop loss and take profit: the protected template's stop and limit attachments. */
    private OrderEditorResponse protect(Market.Account account, String code, OrderEditorParametersTO parameters) {
        OrderTemplateTO template = parameters == null ? null : parameters.getOrder();
        if (!(template instanceof ProtectedOrderTemplateTO)) return refused("error_order_template", "No protections given");
        ProtectedOrderTemplateTO protections = (ProtectedOrderTemplateTO) template;
        for (Market.Position position : account.positions) {
            if (!position.code.equals(code)) continue;
            BigDecimal stopLoss = protections.isStopEnabled() && protections.getStopAttach() != null
                    ? decimalOrNull(protections.getStopAttach().getPrice()) : null;
            BigDecimal takeProfit = protections.isLimitEnabled() && protections.getLimitAttach() != null
                    ? decimalOrNull(protections.getLimitAttach().getPrice()) : null;
            if ((stopLoss != null && stopLoss.signum() <= 0) || (takeProfit != null && takeProfit.signum() <= 0)) {
                return refused("error_order_price", "Enter a price");
            }
            position.stopLoss = stopLoss;
            position.takeProfit = takeProfit;
            market.changed();
            return issued(code);
        }
        return refused("error_position_not_found", "No such position");
    }

    /** Fills each working order whose price the quote has reached; an OCO fill cancels the rest of its group. */
    private void fillReached() {
        boolean filled = false;
        for (Market.User user : market.users.values()) {
            for (Market.Account account : user.accounts) {
                List<PortfolioDesk.Order> orders = portfolio.ordersOf(account);
                List<String> doneGroups = new ArrayList<>();
                for (Iterator<PortfolioDesk.Order> it = orders.iterator(); it.hasNext(); ) {
                    PortfolioDesk.Order order = it.next();
                    if (!reached(order)) continue;
                    boolean buy = order.quantity.signum() > 0;
                    Market.book(account, "P-N" + nextId++, order.instrument, order.quantity,
                            buy ? order.instrument.ask() : order.instrument.bid);
                    if (!order.groupId.isEmpty()) doneGroups.add(order.groupId);
                    it.remove();
                    filled = true;
                }
                orders.removeIf(order -> doneGroups.contains(order.groupId));
            }
        }
        if (filled) market.changed();
    }

    /** A buy limit fills at or under its price, a sell limit at or over it; a stop the other way round. */
    private static boolean reached(PortfolioDesk.Order order) {
        boolean buy = order.quantity.signum() > 0;
        BigDecimal quote = buy ? order.instrument.ask() : order.instrument.bid;
        int side = quote.compareTo(order.price);
        boolean limit = order.type == OrderTypeEnum.LIMIT;
        return buy == limit ? side <= 0 : side >= 0;
    }

    /** The cash form's pair: a currency pair's two currencies, else the instrument and its currency. */
    CashOrderEditorParametersTO cashParameters(String symbol) {
        Market.Instrument instrument = instrument(symbol);
        String[] pair = symbol.split("/");
        return new CashOrderEditorParametersTO(pair[0], pair.length > 1 ? pair[1] : instrument.currency);
    }
}
