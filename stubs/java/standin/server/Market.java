// Stand-in trading server (not the real one, which can't be had): its state of users, accounts, instruments, quotes,
// positions and orders, kept in memory and changed by the actions it serves.
package standin.server;

import com.fenvetro.mobile.dxplatform.api.account.AccountCashTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.AccountPositionTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO;
import com.fenvetro.mobile.dxplatform.api.account.CurrencySettingsTO;
import com.fenvetro.mobile.dxplatform.api.account.PlatformTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.StakeTypeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTypeEnum;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.Decimal;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The server's trading state. All methods are called under the market's lock. */
final class Market {
    static final class User {
        final String login;
        final String password;
        final int id;
        final String name;
        final List<Account> accounts = new ArrayList<>();
        /** The login result's properties that the data file sets for this user (property lines). */
        final Map<String, String> properties = new LinkedHashMap<>();
        int failedLogins;

        User(String login, String password, int id, String name) {
            this.login = login;
            this.password = password;
            this.id = id;
            this.name = name;
        }
    }

    static final class Account {
        final User owner;
        final long id;
        final String code;
        final String currency;
        final AccountCashTypeEnum cashType;
        final PlatformTypeEnum platform;
        BigDecimal balance;
        final List<Position> positions = new ArrayList<>();
        /** A cash account's trades (as positions never closed) and its funds in currencies other than its own, the balance. */
        final List<Position> trades = new ArrayList<>();
        final Map<String, BigDecimal> holdings = new TreeMap<>();

        Account(User owner, long id, String code, String currency, AccountCashTypeEnum cashType, PlatformTypeEnum platform, BigDecimal balance) {
            this.owner = owner;
            this.id = id;
            this.code = code;
            this.currency = currency;
            this.cashType = cashType;
            this.platform = platform;
            this.balance = balance;
        }
    }

    static final class Instrument {
        final String symbol;
        final InstrumentTypeEnum type;
        final int precision;
        final String currency;
        final String name;
        BigDecimal bid;
        BigDecimal prevBid;
        BigDecimal dayOpen;
        /** Each day of the week (1 Monday … 7 Sunday) with its sessions as {start, end} milliseconds from midnight UTC. */
        final Map<Integer, List<long[]>> hours = new TreeMap<>();
        /** The next ex-dividend: date, its two values and its amount text; null when it pays none. */
        String[] dividend;
        /** Trading terms: single or tiered, amount, minimum, upper, maximum, category; null when none are given. */
        String[] terms;
        /** Margin tiers, each {level, margin}, by ascending level. */
        final List<String[]> tiers = new ArrayList<>();
        /** Financing rows, each {rates|amounts, short, long, label or "-"}. */
        final List<String[]> financing = new ArrayList<>();

        Instrument(String symbol, InstrumentTypeEnum type, int precision, String currency, BigDecimal price, String name) {
            this.symbol = symbol;
            this.type = type;
            this.precision = precision;
            this.currency = currency;
            this.name = name;
            this.bid = price;
            this.prevBid = price;
            this.dayOpen = price;
        }

        BigDecimal spread() {
            return BigDecimal.ONE.movePointLeft(precision).multiply(BigDecimal.valueOf(2));
        }

        BigDecimal ask() {
            return bid.add(spread());
        }

        /** The margin of a position's value: the first tier's, else 5%. */
        BigDecimal marginRate() {
            return tiers.isEmpty() ? new BigDecimal("0.05") : new BigDecimal(tiers.get(0)[1]);
        }
    }

    static final class Position {
        final String code;
        final Instrument instrument;
        final BigDecimal quantity;
        final BigDecimal openPrice;
        /** The protections' prices; null when the position has none. */
        BigDecimal stopLoss;
        BigDecimal takeProfit;

        Position(String code, Instrument instrument, BigDecimal quantity, BigDecimal openPrice) {
            this.code = code;
            this.instrument = instrument;
            this.quantity = quantity;
            this.openPrice = openPrice;
        }

        /** Profit at the current quotes: a long position closes at the bid, a short one at the ask. */
        BigDecimal profit() {
            BigDecimal close = quantity.signum() >= 0 ? instrument.bid : instrument.ask();
            return close.subtract(openPrice).multiply(quantity);
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Instrument> instruments = new LinkedHashMap<>();
    /** The studies offered for charts: name, plot types, parameters, title (the study lines of the data). */
    final List<String[]> studies = new ArrayList<>();
    /** Called, under the lock, after every change of state. */
    final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private final Random random;

    Market(Path data, long seed) throws IOException {
        this.random = new Random(seed);
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String trimmed = line.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#")) continue;
            String[] f = trimmed.split("\\s+", 7);
            switch (f[0]) {
                case "user":
                    users.put(f[1], new User(f[1], f[2], Integer.parseInt(f[3]), trimmed.split("\\s+", 5)[4]));
                    break;
                case "account": {
                    User user = users.get(f[1]);
                    if (user == null) throw new IOException("Account of unknown user: " + line);
                    String[] a = trimmed.split("\\s+");
                    user.accounts.add(new Account(user, Long.parseLong(a[2]), a[3], a[4], AccountCashTypeEnum.valueOf(a[5]),
                            PlatformTypeEnum.valueOf(a[6]), new BigDecimal(a[7])));
                    break;
                }
                case "instrument": {
                    String[] i = trimmed.split("\\s+", 7);
                    instruments.put(i[1], new Instrument(i[1], InstrumentTypeEnum.valueOf(i[2]), Integer.parseInt(i[3]), i[4],
                            new BigDecimal(i[5]), i[6]));
                    break;
                }
                case "hours": {
                    Instrument instrument = instruments.get(f[1]);
                    if (instrument == null) throw new IOException("Hours of unknown instrument: " + line);
                    String[] days = f[2].split("-");
                    for (int day = Integer.parseInt(days[0]); day <= Integer.parseInt(days[days.length - 1]); day++) {
                        List<long[]> sessions = new ArrayList<>();
                        for (String session : f[3].split(",")) {
                            String[] t = session.split("-");
                            sessions.add(new long[]{minuteOfDay(t[0]) * 60_000L, minuteOfDay(t[1]) * 60_000L});
                        }
                        instrument.hours.put(day, sessions);
                    }
                    break;
                }
                case "dividend": {
                    Instrument instrument = instruments.get(f[1]);
                    if (instrument == null) throw new IOException("Dividend of unknown instrument: " + line);
                    instrument.dividend = new String[]{f[2], f[3], f[4], f[5]};
                    break;
                }
                case "financing": {
                    Instrument instrument = instruments.get(f[1]);
                    if (instrument == null) throw new IOException("Financing of unknown instrument: " + line);
                    instrument.financing.add(trimmed.split("\\s+", 6));
                    break;
                }
                case "terms":
                case "tier": {
                    Instrument instrument = instruments.get(f[1]);
                    if (instrument == null) throw new IOException("Terms of unknown instrument: " + line);
                    if (f[0].equals("tier")) instrument.tiers.add(new String[]{f[2], f[3]});
                    else instrument.terms = trimmed.split("\\s+", 8);
                    break;
                }
                case "study":
                    studies.add(trimmed.split("\\s+", 5));
                    break;
                case "property": {
                    User user = users.get(f[1]);
                    if (user == null) throw new IOException("Property of unknown user: " + line);
                    user.properties.put(f[2], f[3]);
                    break;
                }
                default:
                    throw new IOException("Unknown line: " + line);
            }
        }
    }

    private static int minuteOfDay(String hhmm) {
        String[] t = hhmm.split(":");
        return Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]);
    }

    Account account(User user, long id) {
        for (Account account : user.accounts) {
            if (account.id == id) return account;
        }
        return null;
    }

    /** Moves every quote by a random step of at most five ticks. */
    void tick() {
        for (Instrument instrument : instruments.values()) {
            BigDecimal tickSize = BigDecimal.ONE.movePointLeft(instrument.precision);
            BigDecimal step = tickSize.multiply(BigDecimal.valueOf(random.nextInt(11) - 5));
            instrument.prevBid = instrument.bid;
            BigDecimal next = instrument.bid.add(step);
            if (next.signum() > 0) instrument.bid = next.setScale(instrument.precision, RoundingMode.HALF_EVEN);
        }
        changed();
    }

    void changed() {
        for (Runnable listener : listeners) listener.run();
    }

    // Payloads

    static long decimal(BigDecimal value) {
        return Decimal.fromBigDecimal(value.stripTrailingZeros().scale() < 0 ? value.setScale(0) : value.stripTrailingZeros());
    }

    static CurrencyTO currency(String code) {
        return new CurrencyTO(code, code);
    }

    InstrumentTO instrumentTO(Instrument instrument) {
        InstrumentTO to = new InstrumentTO(instrument.symbol, instrument.symbol, instrument.name, instrument.type,
                currency(instrument.currency), instrument.precision, decimal(BigDecimal.ONE.movePointLeft(instrument.precision)),
                1.0, true, true);
        to.setGsSymbol(instrument.symbol);
        to.setExchangeId("");
        return to;
    }

    QuoteTO quoteTO(Instrument instrument) {
        int direction = instrument.bid.compareTo(instrument.prevBid);
        QuoteDirection dir = direction > 0 ? QuoteDirection.UP : direction < 0 ? QuoteDirection.DOWN : QuoteDirection.NONE;
        QuoteTO quote = new QuoteTO(instrumentTO(instrument), decimal(instrument.bid), decimal(instrument.ask()), dir, dir);
        quote.setLastPrice(decimal(instrument.bid));
        quote.setPriceOpen(decimal(instrument.dayOpen));
        quote.setPricePrev24(decimal(instrument.dayOpen));
        return quote;
    }

    /**
     * Books a fill: on a margin account a position; on a cash account an exchange of currencies at the price, the
     * base one (the instrument's symbol when it is no pair) received by a buy and spent by a sell, the quote one the other way.
     */
    static void book(Account account, String code, Instrument instrument, BigDecimal quantity, BigDecimal price) {
        Position fill = new Position(code, instrument, quantity, price);
        if (account.cashType != AccountCashTypeEnum.CASH) {
            account.positions.add(fill);
            return;
        }
        account.trades.add(fill);
        String[] pair = instrument.symbol.split("/");
        hold(account, pair[0], quantity);
        hold(account, pair.length > 1 ? pair[1] : instrument.currency, quantity.multiply(price).negate());
    }

    private static void hold(Account account, String currency, BigDecimal amount) {
        if (currency.equals(account.currency)) account.balance = account.balance.add(amount);
        else account.holdings.merge(currency, amount, BigDecimal::add);
    }

    AccountTO accountTO(Account account) {
        boolean margin = account.cashType == AccountCashTypeEnum.MARGIN;
        BigDecimal profit = BigDecimal.ZERO;
        // A margin account's used margin, a cash account's funds held in its positions.
        BigDecimal used = BigDecimal.ZERO;
        for (Position position : account.positions) {
            profit = profit.add(position.profit());
            BigDecimal cost = position.quantity.abs().multiply(position.openPrice);
            used = used.add(margin ? cost.multiply(position.instrument.marginRate()) : cost);
        }
        BigDecimal equity = account.balance.add(profit);
        ListTO<AccountMetricTO> metrics = new ListTO<>();
        metrics.add(new AccountMetricTO("BALANCE", AccountMetricTypeEnum.MONEY, decimal(account.balance)));
        metrics.add(new AccountMetricTO("EQUITY", AccountMetricTypeEnum.MONEY, decimal(equity)));
        metrics.add(new AccountMetricTO("OPEN_PL", AccountMetricTypeEnum.PROFIT_LOSS, decimal(profit)));
        if (margin) {
            metrics.add(new AccountMetricTO("USED_MARGIN", AccountMetricTypeEnum.MONEY, decimal(used)));
            BigDecimal level = used.signum() == 0 ? BigDecimal.ZERO : equity.multiply(BigDecimal.valueOf(100)).divide(used, 2, RoundingMode.HALF_UP);
            metrics.add(new AccountMetricTO("MARGIN_LEVEL", AccountMetricTypeEnum.PERCENT, decimal(level)));
            metrics.add(new AccountMetricTO("BUYING_POWER", AccountMetricTypeEnum.MONEY, decimal(equity.subtract(used))));
        } else {
            BigDecimal free = account.balance.subtract(used);
            metrics.add(new AccountMetricTO("BUYING_POWER", AccountMetricTypeEnum.MONEY, decimal(free)));
            metrics.add(new AccountMetricTO("AVAILABLE_BALANCE_FOR_WITHDRAWAL", AccountMetricTypeEnum.MONEY, decimal(free)));
            metrics.add(new AccountMetricTO("ALLOCATED_FUNDS", AccountMetricTypeEnum.MONEY, decimal(used)));
        }
        return new AccountTO(new AccountKeyTO(account.id, account.code, account.platform), account.cashType,
                AccountPositionTypeEnum.POSITION_BASED, StakeTypeEnum.CFD, currency(account.currency), metrics);
    }

    /** The accounts feed: the user's accounts, with metrics shown in the requested currency mode. */
    AccountsResponseTO accounts(User user, AccountsRequestTO request) {
        ListTO<AccountTO> accounts = new ListTO<>();
        ListTO<CurrencyTO> currencies = new ListTO<>();
        for (Account account : user.accounts) {
            accounts.add(accountTO(account));
            if (currencies.stream().noneMatch(c -> c.getCurrencyCode().equals(account.currency))) currencies.add(currency(account.currency));
        }
        String mode = request == null || request.getCurrencyMode() == null ? "AUTO" : request.getCurrencyMode();
        CurrencySettingsTO settings = new CurrencySettingsTO(mode, "AUTO".equals(mode) ? null : currency(mode));
        return new AccountsResponseTO(accounts, settings, currencies);
    }
}
