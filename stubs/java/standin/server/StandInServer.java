// Stand-in trading server (not the real one, which can't be had): serves the app's session protocol on this machine's
// loopback address with the stand-in protocol library, from the state kept in Market. See README.
package standin.server;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO;
import com.fenvetro.mobile.dxplatform.api.authentication.AbstractAuthorizationDataTO;
import com.fenvetro.mobile.dxplatform.api.authentication.CoreSSOTokenTO;
import com.fenvetro.mobile.dxplatform.api.authentication.CoreSessionKeyTO;
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginResultTO;
import com.fenvetro.mobile.dxplatform.api.util.PropertiesTO;
import com.fenvetro.pipestone.api.protocol.data.CloseAssemblerRequest;
import com.fenvetro.pipestone.api.protocol.data.EndpointCall;
import com.fenvetro.pipestone.api.protocol.data.Packet;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionRequest;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionResponse;
import com.fenvetro.pipestone.api.protocol.data.action.ActionRequest;
import com.fenvetro.pipestone.api.protocol.data.action.ActionResult;
import com.fenvetro.pipestone.api.protocol.data.session.SessionIdRequest;
import com.fenvetro.pipestone.api.protocol.data.session.SessionIdResponse;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.io.WireCodec;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

/**
 * The session protocol: a connection starts with SessionIdRequest, answered by SessionIdResponse (the old id when the
 * session is resumed, then the packets the client missed are sent again); after that both sides send numbered Packets.
 * The client's carry SubscriptionRequest, CloseAssemblerRequest or ActionRequest with an EndpointCall; the server's
 * carry SubscriptionResponse (a snapshot, then each change) or ActionResult (the result, or an ErrorTO).
 */
public final class StandInServer implements Closeable {
    public static final String LOGIN = "AuthApi.login";
    public static final String ACCOUNTS = "AccountsApi.accounts";
    static final int MAX_FAILED_LOGINS = 5;
    static final long SSO_TOKEN_LIFETIME_MILLIS = 24 * 3600_000L;
    private static final int RESEND_LOG_SIZE = 1000;

    /** Computes a feed's data for a session, or throws ApiError. */
    public interface FeedSource extends BiFunction<Session, Object, Object> {
    }

    /** Performs an action for a session and returns its result, or throws ApiError. */
    public interface ActionHandler extends BiFunction<Session, Object, Object> {
    }

    /** An error answer with the code and message that the app shows. */
    public static final class ApiError extends RuntimeException {
        final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    final Market market;
    private final ServerSocket serverSocket;
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "standin-ticker"));
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, FeedSource> feeds = new HashMap<>();
    private final Map<String, ActionHandler> actions = new HashMap<>();
    private final Map<String, Object[]> ssoTokens = new HashMap<>();
    private final Map<Integer, Object[]> sessionKeys = new HashMap<>();
    private final List<Socket> sockets = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final UserDesk userDesk;
    final JournalDesk journal;

    public StandInServer(Path data, int port, long tickMillis) throws IOException {
        this.market = new Market(data, 42);
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        actions.put(LOGIN, (session, params) -> login(session, (LoginRequestTO) params));
        feeds.put(ACCOUNTS, (session, params) -> market.accounts(user(session), (AccountsRequestTO) params));
        new WatchlistDesk(market).install(this);
        journal = new JournalDesk(market);
        journal.install(this);
        userDesk = new UserDesk(market, journal);
        userDesk.install(this);
        ChartFeeds.register(this);
        // After the journal's and the charts' listeners, so that a change's fills and events reach the feeds at once.
        market.listeners.add(this::refreshFeeds);
        daemon(this::acceptLoop, "standin-accept").start();
        if (tickMillis > 0) {
            ticker.scheduleAtFixedRate(() -> {
                synchronized (market) {
                    market.tick();
                }
            }, tickMillis, tickMillis, TimeUnit.MILLISECONDS);
        }
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Lets another area add the feed of an endpoint. */
    public void addFeed(String endpoint, FeedSource source) {
        synchronized (market) {
            feeds.put(endpoint, source);
        }
    }

    /** Lets another area add the action of an endpoint. */
    public void addAction(String endpoint, ActionHandler handler) {
        synchronized (market) {
            actions.put(endpoint, handler);
        }
    }

    /** Moves the quotes once, as the ticker does. */
    public void tick() {
        synchronized (market) {
            market.tick();
        }
    }

    /** Breaks every open connection; the sessions stay, so clients can resume them. */
    public void dropConnections() {
        synchronized (market) {
            for (Socket socket : sockets) closeQuietly(socket);
            sockets.clear();
        }
    }

    @Override
    public void close() throws IOException {
        ticker.shutdownNow();
        serverSocket.close();
        dropConnections();
        userDesk.stop();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 7070);
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.txt");
        StandInServer server = new StandInServer(data, port, 1000);
        PortfolioDesk.install(server, data.resolveSibling("portfolio.txt"));
        System.out.println("Stand-in trading server listening on " + InetAddress.getLoopbackAddress().getHostName() + ":" + server.getPort());
        Thread.currentThread().join();
    }

    // Connections

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                synchronized (market) {
                    sockets.add(socket);
                }
                daemon(() -> serve(socket), "standin-connection").start();
            } catch (IOException e) {
                if (!serverSocket.isClosed()) e.printStackTrace();
            }
        }
    }

    private void serve(Socket socket) {
        Session session = null;
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            SessionIdRequest hello = (SessionIdRequest) WireCodec.readFrame(in);
            synchronized (market) {
                session = hello.getOldSessionId() == null ? null : sessions.get(hello.getOldSessionId());
                if (session == null) {
                    session = new Session(UUID.randomUUID().toString());
                    sessions.put(session.id, session);
                }
                WireCodec.writeFrame(out, new SessionIdResponse(session.id));
                session.attach(out, hello.getLastGatewayPacket());
            }
            while (true) {
                Packet packet = (Packet) WireCodec.readFrame(in);
                synchronized (market) {
                    session.received(packet);
                }
            }
        } catch (IOException | ClassCastException e) {
            // The connection ended; the session waits to be resumed.
        } finally {
            synchronized (market) {
                if (session != null) session.detach();
                sockets.remove(socket);
            }
            closeQuietly(socket);
        }
    }

    private void refreshFeeds() {
        for (Session session : sessions.values()) session.refreshFeeds();
    }

    // Login

    private Market.User user(Session session) {
        if (session.user == null) throw new ApiError("error_not_authorized", "Log in first");
        return session.user;
    }

    private LoginResultTO login(Session session, LoginRequestTO request) {
        AbstractAuthorizationDataTO data = request.getAuthorizationData();
        Market.User user;
        if (data instanceof CredentialsTO) {
            CredentialsTO credentials = (CredentialsTO) data;
            user = market.users.get(credentials.getLogin());
            if (user != null && user.failedLogins >= MAX_FAILED_LOGINS) {
                throw new ApiError("error_login_blocked_too_many_auth_attempts", "Too many failed attempts");
            }
            if (user == null || !user.password.equals(credentials.getPassword())) {
                if (user != null) user.failedLogins++;
                throw new ApiError("error_login_invalid_credentials", "Invalid user name or password");
            }
            user.failedLogins = 0;
        } else if (data instanceof CoreSessionKeyTO) {
            CoreSessionKeyTO key = (CoreSessionKeyTO) data;
            Object[] entry = sessionKeys.get(key.getId());
            if (entry == null || !entry[0].equals(key.getCode())) throw new ApiError("error_session_expired", "The saved session has expired");
            user = (Market.User) entry[1];
        } else if (data instanceof CoreSSOTokenTO) {
            Object[] entry = ssoTokens.get(((CoreSSOTokenTO) data).getToken());
            if (entry == null || (Long) entry[1] < System.currentTimeMillis()) throw new ApiError("error_session_expired", "The token has expired");
            user = (Market.User) entry[0];
        } else {
            throw new ApiError("error_login_invalid_credentials", "No credentials");
        }
        if (user.accounts.isEmpty()) throw new ApiError("error_login_no_active_accounts", "The user has no active accounts");
        session.user = user;

        AccountKeyTO wanted = request.getAccountKey();
        Market.Account account = wanted == null ? null : market.account(user, wanted.getId());
        if (account == null) account = user.accounts.get(0);
        String token = newSecret();
        long validUntil = System.currentTimeMillis() + SSO_TOKEN_LIFETIME_MILLIS;
        ssoTokens.put(token, new Object[] {user, validUntil});
        int sessionKeyId;
        do {
            sessionKeyId = random.nextInt(Integer.MAX_VALUE);
        } while (sessionKeys.containsKey(sessionKeyId));
        String sessionCode = newSecret();
        sessionKeys.put(sessionKeyId, new Object[] {sessionCode, user});

        Map<String, String> properties = new LinkedHashMap<>();
        properties.put(".user_name", user.login);
        properties.put("user_key", user.login + "@" + user.id);
        properties.put("user_id", String.valueOf(user.id));
        properties.put("user_display_name", user.name);
        properties.put(".core_sso_token", token);
        properties.put(".core_sso_token_valid_util", String.valueOf(validUntil));
        properties.put(".selected_account", String.valueOf(account.id));
        properties.put(".dx_session_id", String.valueOf(sessionKeyId));
        properties.put(".dx_session_code", sessionCode);
        properties.putAll(user.properties);
        session.refreshFeeds();
        return new LoginResultTO(new PropertiesTO(properties));
    }

    /** A new SSO token of the user, as a login gives one (the web login's page hands it over). */
    String newSsoToken(Market.User user) {
        String token = newSecret();
        ssoTokens.put(token, new Object[] {user, System.currentTimeMillis() + SSO_TOKEN_LIFETIME_MILLIS});
        return token;
    }

    private String newSecret() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) text.append(String.format("%02x", b));
        return text.toString();
    }

    // Sessions

    /** A client's session: it outlives its connections, so a client that reconnects can resume it. */
    public final class Session {
        final String id;
        Market.User user;
        private OutputStream out;
        private int sentPackets;
        private final Deque<Packet> sent = new ArrayDeque<>();
        private final Map<Integer, Feed> feedsById = new LinkedHashMap<>();

        Session(String id) {
            this.id = id;
        }

        void attach(OutputStream out, Packet lastReceived) {
            this.out = out;
            int last = lastReceived == null ? 0 : lastReceived.T();
            for (Packet packet : sent) {
                if (packet.T() > last) write(packet);
            }
        }

        void detach() {
            out = null;
        }

        void received(Packet packet) {
            Object data = packet.getData();
            if (data instanceof SubscriptionRequest) {
                SubscriptionRequest request = (SubscriptionRequest) data;
                EndpointCall call = request.getPayload();
                Feed feed = feedsById.get(request.getFeedId());
                if (feed == null) {
                    feed = new Feed(request.getFeedId(), call.getEndpoint());
                    feedsById.put(feed.id, feed);
                }
                feed.params = call.getParams();
                feed.requestVersion = request.getVersion();
                feed.last = null;
                feed.refresh();
            } else if (data instanceof CloseAssemblerRequest) {
                feedsById.remove(((CloseAssemblerRequest) data).getFeedId());
            } else if (data instanceof ActionRequest) {
                ActionRequest request = (ActionRequest) data;
                EndpointCall call = request.R();
                Object result;
                ActionHandler handler = actions.get(call.getEndpoint());
                try {
                    if (handler == null) throw new ApiError("error_unknown_endpoint", "Unknown action " + call.getEndpoint());
                    result = handler.apply(this, call.getParams());
                } catch (ApiError e) {
                    result = new ErrorTO(e.code, e.getMessage());
                }
                send(new ActionResult(request.Q(), result));
            }
        }

        void refreshFeeds() {
            for (Feed feed : new ArrayList<>(feedsById.values())) feed.refresh();
        }

        void send(Object data) {
            Packet packet = new Packet(++sentPackets, data);
            sent.addLast(packet);
            if (sent.size() > RESEND_LOG_SIZE) sent.removeFirst();
            write(packet);
        }

        private void write(Packet packet) {
            if (out == null) return;
            try {
                WireCodec.writeFrame(out, packet);
            } catch (IOException e) {
                out = null;
            }
        }

        /** A subscribed feed: each change of its data goes out as the next numbered response. */
        private final class Feed {
            final int id;
            final String endpoint;
            Object params;
            int requestVersion;
            int responseVersion;
            byte[] last;
            boolean closed;

            Feed(int id, String endpoint) {
                this.id = id;
                this.endpoint = endpoint;
            }

            void refresh() {
                if (closed) return;
                FeedSource source = feeds.get(endpoint);
                Object data;
                ErrorTO error = null;
                try {
                    if (source == null) throw new ApiError("error_unknown_endpoint", "Unknown feed " + endpoint);
                    data = source.apply(Session.this, params);
                } catch (ApiError e) {
                    data = null;
                    error = new ErrorTO(e.code, e.getMessage());
                }
                byte[] encoded;
                try {
                    encoded = WireCodec.encode(error != null ? error : data);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                if (last != null && Arrays.equals(last, encoded)) return;
                last = encoded;
                if (error != null) {
                    closed = true;
                    feedsById.remove(id);
                }
                send(new SubscriptionResponse(id, ++responseVersion, requestVersion, data, error));
            }
        }
    }

    private static Thread daemon(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
