// Stand-in trading server (not the real one, which can't be had): the user's menu and info, push tokens, profile
// deletion, news and account statements, the portal's sign-up and web login links, with a small HTTP server on the
// loopback address for the statements' PDF, the menu's, news' and sign-up pages and the web login's page.
package standin.server;

import com.fenvetro.mobile.dxplatform.api.account.statement.AccountStatementRequestTO;
import com.fenvetro.mobile.dxplatform.api.account.statement.AccountStatementResponseTO;
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemDisplayTypeEnum;
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTO;
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTypeEnum;
import com.fenvetro.mobile.dxplatform.api.menu.MenuRequestTO;
import com.fenvetro.mobile.dxplatform.api.menu.MenuResponseTO;
import com.fenvetro.mobile.dxplatform.api.menu.ThemeEnum;
import com.fenvetro.mobile.dxplatform.api.news.NewsResponseTO;
import com.fenvetro.mobile.dxplatform.api.news.NewsTO;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryTO;
import com.fenvetro.mobile.dxplatform.api.user.UpdatePushTokenRequestTO;
import com.fenvetro.mobile.dxplatform.api.user.UserInfoResponseTO;
import com.fenvetro.mobile.dxplatform.api.util.PropertiesTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.Decimal;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The user's own data on the stand-in server, and the pages it links to. */
final class UserDesk {
    static final String MENU = "UserApi.menu";
    static final String USER_INFO = "UserApi.userInfo";
    static final String UPDATE_PUSH_TOKEN = "UserApi.updatePushToken";
    static final String DELETE_PROFILE = "UserApi.deleteProfile";
    static final String NEWS = "NewsApi.news";
    static final String STATEMENT = "AccountStatementApi.reportUrl";
    static final String LINKS = "AuthApi.links";

    private final Market market;
    private final JournalDesk journal;
    private final HttpServer http;
    private StandInServer server;
    /** Push tokens by user login, then by installation. */
    final Map<String, Map<String, String>> pushTokens = new HashMap<>();
    private final Map<String, byte[]> statements = new HashMap<>();

    UserDesk(Market market, JournalDesk journal) throws IOException {
        this.market = market;
        this.journal = journal;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    void install(StandInServer server) {
        this.server = server;
        server.addFeed(MENU, (session, params) -> new MenuResponseTO(menu((MenuRequestTO) params)));
        server.addFeed(USER_INFO, (session, params) -> userInfo(user(session)));
        server.addAction(UPDATE_PUSH_TOKEN, (session, params) -> updatePushToken(user(session), (UpdatePushTokenRequestTO) params));
        server.addAction(DELETE_PROFILE, (session, params) -> deleteProfile(session));
        server.addFeed(NEWS, (session, params) -> news());
        server.addAction(STATEMENT, (session, params) -> statement(user(session), (AccountStatementRequestTO) params));
        // Before a login too: the portal's sign-up page, opened in the browser, and its web login page, opened in the app.
        server.addAction(LINKS, (session, params) -> new PropertiesTO(Map.of("signup_url", base() + "/pages/signup", "signup_open_in", "BROWSER",
                "login_url", base() + "/pages/login", "login_open_in", "IN_APP")));
    }

    void stop() {
        http.stop(0);
    }

    private static Market.User user(StandInServer.Session session) {
        if (session.user == null) throw new StandInServer.ApiError("error_not_authorized", "Log in first");
        return session.user;
    }

    String base() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    ListTO<MenuItemTO> menu(MenuRequestTO request) {
        String theme = request != null && ThemeEnum.DARK.equals(request.getTheme()) ? "dark" : "light";
        ListTO<MenuItemTO> items = new ListTO<>();
        items.add(new MenuItemTO("Deposit", "deposit_" + theme, base() + "/pages/deposit", MenuItemTypeEnum.EXTERNAL_WEB,
                MenuItemDisplayTypeEnum.PRIMARY_BUTTON));
        items.add(new MenuItemTO("Trading", "", "", MenuItemTypeEnum.TITLE, MenuItemDisplayTypeEnum.LINK));
        items.add(new MenuItemTO("News", "news_" + theme, "app://content/news", MenuItemTypeEnum.IN_APP, MenuItemDisplayTypeEnum.LINK));
        items.add(new MenuItemTO("History", "history_" + theme, "app://content/history/trades", MenuItemTypeEnum.IN_APP,
                MenuItemDisplayTypeEnum.LINK));
        items.add(new MenuItemTO("Account statement", "statement_" + theme, "app://content/account/statement", MenuItemTypeEnum.IN_APP,
                MenuItemDisplayTypeEnum.LINK));
        items.add(new MenuItemTO("", "", "", MenuItemTypeEnum.SEPARATOR, MenuItemDisplayTypeEnum.LINK));
        items.add(new MenuItemTO("Help", "help_" + theme, base() + "/pages/help", MenuItemTypeEnum.INTERNAL_WEB, MenuItemDisplayTypeEnum.LINK));
        items.add(new MenuItemTO("Website", "web_" + theme, base() + "/pages/site", MenuItemTypeEnum.EXTERNAL_WEB, MenuItemDisplayTypeEnum.LINK));
        return items;
    }

    UserInfoResponseTO userInfo(Market.User user) {
        Map<String, String> properties = new LinkedHashMap<>();
        properties.put("user_name", user.login);
        properties.put("user_display_name", user.name);
        properties.put("is_user_deletion_enabled", "true");
        return new UserInfoResponseTO(menu(new MenuRequestTO(ThemeEnum.LIGHT)), new PropertiesTO(properties));
    }

    /** Keeps the installation's token; a null token removes it. */
    ErrorTO updatePushToken(Market.User user, UpdatePushTokenRequestTO request) {
        Map<String, String> tokens = pushTokens.computeIfAbsent(user.login, login -> new HashMap<>());
        if (request.getPushToken() == null) tokens.remove(request.getInstallationId());
        else tokens.put(request.getInstallationId(), request.getPushToken());
        return ErrorTO.NO_ERROR;
    }

    /** Removes the user: the session is logged out and the login no longer works. */
    ErrorTO deleteProfile(StandInServer.Session session) {
        Market.User user = user(session);
        market.users.remove(user.login);
        pushTokens.remove(user.login);
        session.user = null;
        market.changed();
        return ErrorTO.NO_ERROR;
    }

    NewsResponseTO news() {
        long now = System.currentTimeMillis();
        ListTO<NewsTO> news = new ListTO<>();
        String[] titles = {"Markets open higher", "Central bank keeps rates", "Oil steadies after a volatile week"};
        for (int i = 0; i < titles.length; i++) {
            news.add(new NewsTO(titles[i], now - (i + 1) * 3_600_000L, base() + "/news/" + (i + 1)));
        }
        return new NewsResponseTO(news);
    }

    /** Makes the statement of one of the user's accounts over whole days and gives the address of its PDF. */
    AccountStatementResponseTO statement(Market.User user, AccountStatementRequestTO request) {
        Market.Account account = market.account(user, request.getAccountId());
        if (account == null) throw new StandInServer.ApiError("error_account_not_found", "Unknown account " + request.getAccountId());
        LocalDate from = LocalDate.parse(request.getDateFrom());
        LocalDate to = LocalDate.parse(request.getDateTo());
        if (to.isBefore(from)) throw new StandInServer.ApiError("error_invalid_period", "The end date is before the start date");
        ZoneId zone = ZoneId.systemDefault();
        long start = from.atStartOfDay(zone).toInstant().toEpochMilli();
        long end = to.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1;
        List<String> lines = new ArrayList<>();
        lines.add("Account statement " + account.code + " (" + account.currency + ")");
        lines.add("From " + from + " to " + to);
        for (JournalDesk.Fill fill : journal.fills(user, start, end)) {
            if (fill.account != account) continue;
            TradeHistoryTO trade = fill.trade;
            lines.add(trade.getTradeCode() + " " + trade.getSymbol() + " " + trade.getTradeSide().name() + " "
                    + Decimal.toBigDecimal(trade.getQuantity()).toPlainString() + " @ " + Decimal.toBigDecimal(trade.getPrice()).toPlainString());
        }
        lines.add("Balance " + account.balance.toPlainString());
        String id = UUID.randomUUID().toString();
        synchronized (statements) {
            statements.put(id, pdf(lines));
        }
        return new AccountStatementResponseTO(base() + "/statements/" + id + ".pdf");
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        if (path.startsWith("/statements/") && path.endsWith(".pdf")) {
            synchronized (statements) {
                body = statements.get(path.substring("/statements/".length(), path.length() - 4));
            }
            type = "application/pdf";
        } else if (path.equals("/pages/login")) {
            // The web login: a form whose right user and password redirect to auth_success with an SSO token.
            if ("POST".equals(exchange.getRequestMethod())) {
                Map<String, String> form = new HashMap<>();
                for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
                String token = null;
                synchronized (market) {
                    Market.User user = market.users.get(form.get("username"));
                    if (user != null && user.password.equals(form.get("password"))) token = server.newSsoToken(user);
                }
                if (token != null) {
                    exchange.getResponseHeaders().set("Location", base() + "/auth_success?token=" + token);
                    exchange.sendResponseHeaders(302, -1);
                    exchange.close();
                    return;
                }
            }
            body = ("<html><head><title>Log in</title></head><body><form method=\"post\" action=\"/pages/login\">"
                    + "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Log in</button></form></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (path.startsWith("/pages/") || path.startsWith("/news/")) {
            String title = path.substring(path.lastIndexOf('/') + 1);
            body = ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            body = null;
            type = "text/plain";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** A one-page PDF showing the lines of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.writeBytes(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }
}
