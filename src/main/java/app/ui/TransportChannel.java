/*
 * Runs one daemon thread that repeats a cycle: take a spec from the provider, open its transport,
 * agree a session name with SessionIdRequest, read packets until the socket fails, then wait on
 * the spec's policy. Shared state (session, socket, out, feeds, pendingActions and the id
 * counters) is changed only under lock, while listeners and the two ValueHandlers are told outside
 * it. Feeds and actions write through sendPacket on the caller's thread, and their answers come
 * back through dispatch on the reading thread.
 */
package app.ui;

import com.fenvetro.aurora.mobile.core.exceptions.ApiException;
import com.fenvetro.aurora.mobile.pipes.ConnectionState;
import com.fenvetro.aurora.mobile.pipes.errors.SessionClosedOnRemoteSideException;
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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The connection to the trading server. A thread connects with the spec that the provider gives, names the session
 * (resuming the previous one when the server still has it), then reads what the server sends; when the connection
 * drops it waits as the spec's policy says and connects again. A new session first needs a login (see authEvents);
 * then the open feeds are subscribed again. A resumed one keeps its login and feeds, and the server sends again what
 * was missed. An ErrorTO packet tells that the server has closed the session on its side.
 */
public class TransportChannel implements QuoteStream {
    private final TransportChannelConfig config;
    /**
     * Copy-on-write, so the connection thread iterates a snapshot while other threads add or
     * remove listeners.
     */
    private final List<SessionListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts empty, holds a SessionAuthEvent while a new session awaits login, and goes back to
     * null after login or a dropped connection.
     */
    private final ValueHandler authEvents = new ValueHandler(null);
    private final ValueHandler connectionStates = new ValueHandler(ConnectionState.Initial.INSTANCE);
    private final Object lock = new Object();
    /**
     * Insertion-ordered, so a login subscribes feeds in the order they were opened or last
     * reopened; a feed is a key here exactly while it is open.
     */
    private final Map<Integer, Feed> feeds = new LinkedHashMap<>();
    /**
     * Entries leave on their result, on a failed send, or all at once when a connection starts a
     * new session.
     */
    private final Map<Integer, Action> pendingActions = new HashMap<>();
    private volatile ConnectionSpecProvider connectionSpecProvider;
    private volatile boolean running;
    /**
     * Set by each attempt in run and read by stop to cancel that attempt's policy.
     */
    private volatile ConnectionSpec currentSpec;
    /**
     * Replaced on a new session name or by setRunning(true); every outgoing packet takes its
     * number from session.nextVersion().
     */
    private PipestoneSession session = new PipestoneSession();
    private Socket socket;
    /**
     * socket and out are both null unless a connection is live; sendPacket treats a null out as
     * not connected.
     */
    private OutputStream out;
    /**
     * run leaves its loop once this names another thread, so after a restart an old thread that is
     * still unwinding stops looping.
     */
    private volatile Thread thread;
    private int nextFeedId = 1;
    private int nextActionId = 1;

    public TransportChannel(TransportChannelConfig config) {
        this.config = config;
    }

    public void setConnectionSpecProvider(ConnectionSpecProvider connectionSpecProvider) {
        this.connectionSpecProvider = connectionSpecProvider;
    }

    public void addListener(SessionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SessionListener listener) {
        listeners.remove(listener);
    }

    /** Emits the AuthEvent of each new session, and the current one to a new callback. */
    public RequestHandler getAuthEvents() {
        return authEvents;
    }

    /** Emits the ConnectionState, starting with the current one. */
    public RequestHandler getConnectionStates() {
        return connectionStates;
    }

    @Override
    public RequestHandler getPrimary() {
        return connectionStates;
    }

    @Override
    public RequestHandler getSecondary() {
        return authEvents;
    }

    @Override
    public ConnectionState getSink() {
        // Never null: connectionStates starts at Initial, and only states are ever emitted into
        // it.
        return (ConnectionState) connectionStates.current;
    }

    /** Starts the channel; with restart a running one is stopped first, and a new session replaces the current one. */
    @Override
    public void setRunning(boolean restart) {
        // Without restart this is start alone, which does nothing on a running channel. With
        // restart the old thread is stopped first, so the next handshake offers the fresh
        // session's name, version and last packet.
        if (restart) {
            stop();
            synchronized (lock) {
                session = new PipestoneSession();
            }
        }
        start();
    }

    /** Stops the channel; with force it reports Disconnected from any state (stop does so only from Connected). */
    @Override
    public void setPaused(boolean force) {
        // Read before stop, which emits Disconnected only from Connected, so Disconnected is
        // emitted at most once. Example: in Error with force, stop emits nothing and the next line
        // emits Disconnected.
        boolean connected = connectionStates.current == ConnectionState.Connected.INSTANCE;
        stop();
        if (force && !connected) connectionStates.emit(ConnectionState.Disconnected.INSTANCE);
    }

    public PipestoneSession getCurrentSession() {
        synchronized (lock) {
            return session;
        }
    }

    public void start() {
        synchronized (lock) {
            if (running) return;
            running = true;
            // The field is set before the thread starts, so run's first check already finds its
            // own thread; as a daemon it does not keep the JVM alive.
            thread = new Thread(this::run, "transport-channel");
            thread.setDaemon(true);
            thread.start();
        }
    }

    public void stop() {
        Thread stopped;
        synchronized (lock) {
            if (!running) return;
            // running drops before the socket closes, so the reading thread, whose blocked read
            // then fails, finds the channel stopped and leaves the reporting to this method.
            running = false;
            stopped = thread;
            closeSocket();
        }
        ConnectionSpec spec = currentSpec;
        if (spec != null) spec.policy.cancel();
        // Interrupting ends a sleep in pause, which then returns false.
        stopped.interrupt();
        for (SessionListener listener : listeners) listener.onSessionStopped();
        if (connectionStates.current == ConnectionState.Connected.INSTANCE) connectionStates.emit(ConnectionState.Disconnected.INSTANCE);
    }

    /** A feed of the endpoint: each request sent subscribes it anew, and each data the server sends comes to the callback. */
    public DetailsResponse openFeed(String endpoint) {
        synchronized (lock) {
            // Registered at once, but nothing is sent until its first send.
            Feed feed = new Feed(nextFeedId++, endpoint);
            feeds.put(feed.id, feed);
            return feed;
        }
    }

    /** The actions of the endpoint: each request sent is performed once, and its result comes to the callback. */
    public DetailsResponse openAction(String endpoint) {
        return new ActionPerformer(endpoint);
    }

    // The connection thread

    private void run() {
        while (running && thread == Thread.currentThread()) {
            ConnectionSpecProvider provider = connectionSpecProvider;
            ConnectionSpec spec = provider == null ? null : provider.nextConnectionSpec();
            currentSpec = spec;
            // With no provider or no spec, listeners hear onServerUnavailable(null), and the loop
            // retries a second later unless it was stopped or interrupted meanwhile.
            if (spec == null) {
                for (SessionListener listener : listeners) listener.onServerUnavailable(null);
                if (!pause(1000)) return;
                continue;
            }
            Socket opened;
            try {
                opened = spec.transport.open();
            } catch (IOException | RuntimeException e) {
                for (SessionListener listener : listeners) listener.onConnectionAttemptFailed(spec, e);
                connectionStates.emit(new ConnectionState.Error(e));
                if (!await(spec)) return;
                continue;
            }
            spec.policy.release();
            serve(opened, spec);
            // After a live connection ends, the thread waits on the policy before reconnecting; a
            // stopped channel skips the wait and the loop ends.
            if (running && !await(spec)) return;
        }
    }

    private void serve(Socket opened, ConnectionSpec spec) {
        PipestoneSession current;
        try {
            InputStream in = new BufferedInputStream(opened.getInputStream());
            OutputStream output = new BufferedOutputStream(opened.getOutputStream());
            PipestoneSession previous = getCurrentSession();
            // Without resumable no name is offered, so resumed below is always false and each
            // connection starts a new session.
            String oldName = config.resumable ? previous.getSessionName() : null;
            WireCodec.writeFrame(output, new SessionIdRequest(oldName, previous.getVersion(), previous.getLastPacket()));
            String name = ((SessionIdResponse) WireCodec.readFrame(in)).Q();
            // Example: offering s1 and getting s1 back resumes; any other name, or a null or empty
            // one, starts a new session under the returned name.
            boolean resumed = name != null && !name.isEmpty() && name.equals(oldName);
            List<Feed> retry = new ArrayList<>();
            synchronized (lock) {
                // A stop or restart during the handshake leaves the socket unpublished; finally
                // still closes it.
                if (!running || thread != Thread.currentThread()) return;
                if (!resumed) {
                    session = new PipestoneSession();
                    session.setSessionName(name);
                    // Results for the old session's actions are no longer awaited, so those
                    // actions fail now, and each feed accepts responses from zero again.
                    failPendingActions(new IOException("The session was closed"));
                    for (Feed feed : feeds.values()) feed.responseVersion = 0;
                }
                current = session;
                socket = opened;
                out = output;
                // A resumed session keeps its subscriptions, so only feeds whose last request
                // failed to write are sent again.
                if (resumed) for (Feed feed : feeds.values()) if (feed.unsent) retry.add(feed);
            }
            for (SessionListener listener : listeners) listener.onConnected(current, spec);
            connectionStates.emit(ConnectionState.Connected.INSTANCE);
            // A new session emits a SessionAuthEvent, and a successful login through it subscribes
            // all requested feeds; a resumed session that is already logged in emits nothing.
            if (!current.isAuthenticated()) authEvents.emit(new SessionAuthEvent(current));
            for (Feed feed : retry) feed.subscribe();
            while (true) {
                // A frame that is not a Packet throws ClassCastException, which is handled as a
                // dropped connection.
                Packet packet = (Packet) WireCodec.readFrame(in);
                current.setLastPacket(packet);
                dispatch(packet.getData());
            }
        } catch (IOException | ClassCastException e) {
            synchronized (lock) {
                // Only this connection's own socket is cleared, so a newer connection's stream
                // stays in place.
                if (socket == opened) {
                    socket = null;
                    out = null;
                }
                current = session;
            }
            // A restart has replaced this thread: the new one reports its own connection.
            if (thread != Thread.currentThread()) return;
            // Clears any pending login event so that later callbacks are not given the dropped
            // session's event.
            authEvents.emit(null);
            if (running) {
                IOException reason = e instanceof IOException ? (IOException) e : new IOException(e);
                for (SessionListener listener : listeners) listener.onConnectionTerminated(spec, reason);
                for (SessionListener listener : listeners) listener.onDisconnected(current, spec);
                connectionStates.emit(ConnectionState.Disconnected.INSTANCE);
            }
        } finally {
            try {
                opened.close();
            } catch (IOException ignored) {
            }
        }
    }

    private boolean await(ConnectionSpec spec) {
        try {
            return spec.policy.awaitSignal() && running;
        } catch (InterruptedException e) {
            return false;
        }
    }

    private boolean pause(long millis) {
        try {
            Thread.sleep(millis);
            return running;
        } catch (InterruptedException e) {
            return false;
        }
    }

    private void dispatch(Object data) {
        if (data instanceof SubscriptionResponse) {
            SubscriptionResponse response = (SubscriptionResponse) data;
            Feed feed;
            synchronized (lock) {
                feed = feeds.get(response.getFeedId());
                // Unknown ids are dropped, as is any response whose V() is not above
                // responseVersion: with responseVersion 3, a late 2 or a repeated 3 is ignored.
                if (feed == null || response.V() <= feed.responseVersion) return;
                feed.responseVersion = response.V();
                // An error ends the feed, so it is neither resubscribed nor closed again; a later
                // send opens it afresh.
                if (response.getError() != null) feeds.remove(feed.id);
            }
            if (response.getError() != null) feed.fail(toException(response.getError()));
            else feed.emit(response.U());
        } else if (data instanceof ActionResult) {
            ActionResult result = (ActionResult) data;
            Action action;
            synchronized (lock) {
                // Removal makes each result count once; a result whose id is not pending, such as
                // one for an action that has already failed, is ignored.
                action = pendingActions.remove(result.R());
            }
            if (action == null) return;
            Object value = result.S();
            // ErrorTO.NO_ERROR counts as success and reaches onValue as the value itself.
            if (value instanceof ErrorTO && !ErrorTO.NO_ERROR.equals(value)) action.callback.onError(toException((ErrorTO) value));
            else action.callback.onValue(value);
        } else if (data instanceof ErrorTO) {
            // The socket stays open and only the state becomes Error; the reading loop continues
            // until the connection fails.
            for (SessionListener listener : listeners) listener.onSessionClosedOnRemoteSide((ErrorTO) data);
            connectionStates.emit(new ConnectionState.Error(new SessionClosedOnRemoteSideException((ErrorTO) data)));
        }
    }

    private static ApiException toException(ErrorTO error) {
        return new ApiException(error.getErrorCode(), error.getMessage(), null);
    }

    /** Sends one packet if connected; a failed write closes the connection, which the reading thread then sees. */
    private boolean sendPacket(Object data) {
        // Holding lock keeps packet numbers and the writes of different threads in the same order.
        synchronized (lock) {
            if (out == null) return false;
            try {
                WireCodec.writeFrame(out, new Packet(session.nextVersion(), data));
                return true;
            } catch (IOException e) {
                closeSocket();
                return false;
            }
        }
    }

    /**
     * Called with lock held; every later sendPacket returns false until serve publishes a new
     * stream.
     */
    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        socket = null;
        out = null;
    }

    private void failPendingActions(IOException reason) {
        // Copies and clears before calling back, so a callback that sends a new action adds to the
        // cleared map, not to the one being walked.
        List<Action> failed = new ArrayList<>(pendingActions.values());
        pendingActions.clear();
        for (Action action : failed) action.callback.onError(reason);
    }

    private void onAuthenticated(PipestoneSession authenticated) {
        List<Feed> subscribed = new ArrayList<>();
        synchronized (lock) {
            // A login that finishes for a session already replaced changes nothing.
            if (authenticated != session) return;
            authenticated.setAuthenticated(true);
            subscribed.addAll(feeds.values());
        }
        authEvents.emit(null);
        // Runs outside the lock; subscribe itself skips feeds that were never sent.
        for (Feed feed : subscribed) feed.subscribe();
    }

    // Feeds and actions

    private final class Feed implements DetailsResponse {
        final int id;
        final String endpoint;
        volatile RequestHandler.Callback callback;
        /**
         * The last request, reused by each resubscription after a login or a resume.
         */
        Object params;
        boolean requested;
        /**
         * Set when the last subscribe could not be written; a resumed connection retries it.
         */
        boolean unsent;
        /**
         * Rises on every subscribe attempt, whether written or not.
         */
        int requestVersion;
        int responseVersion;

        Feed(int id, String endpoint) {
            this.id = id;
            this.endpoint = endpoint;
        }

        @Override
        public void setCallback(RequestHandler.Callback callback) {
            // Disposing the handle given to the callback closes the feed.
            this.callback = callback;
            callback.onUpdate(this::close);
        }

        @Override
        public void send(Object request) {
            synchronized (lock) {
                params = request;
                requested = true;
                // A feed that its subscriber closed opens again, and the server numbers its responses afresh.
                if (feeds.put(id, this) == null) responseVersion = 0;
            }
            subscribe();
        }

        void subscribe() {
            synchronized (lock) {
                // Before login, or for a closed or never-sent feed, nothing happens;
                // onAuthenticated or send calls this again.
                if (!requested || !session.isAuthenticated() || !feeds.containsKey(id)) return;
                unsent = !sendPacket(new SubscriptionRequest(id, ++requestVersion, new EndpointCall(endpoint, params)));
            }
        }

        void close() {
            synchronized (lock) {
                // Closing twice, or after an error removed the feed, sends nothing; when not
                // connected, the close packet is not sent either.
                if (feeds.remove(id) == null) return;
                sendPacket(new CloseAssemblerRequest(id));
            }
        }

        void emit(Object value) {
            // Reads the volatile field once, so the check and the call see the same callback.
            RequestHandler.Callback target = callback;
            if (target != null) target.onValue(value);
        }

        void fail(Throwable error) {
            RequestHandler.Callback target = callback;
            if (target != null) target.onError(error);
        }
    }

    private static final class Action {
        final RequestHandler.Callback callback;

        Action(RequestHandler.Callback callback) {
            this.callback = callback;
        }
    }

    private final class ActionPerformer implements DetailsResponse {
        final String endpoint;
        volatile RequestHandler.Callback callback;

        ActionPerformer(String endpoint) {
            this.endpoint = endpoint;
        }

        @Override
        public void setCallback(RequestHandler.Callback callback) {
            this.callback = callback;
            // Disposing clears the callback so later sends are ignored; pending actions still
            // report to the callback they captured.
            callback.onUpdate(() -> this.callback = null);
        }

        /** Without a connection the action fails at once. */
        @Override
        public void send(Object request) {
            RequestHandler.Callback target = callback;
            if (target == null) return;
            boolean sent;
            synchronized (lock) {
                // Registering and sending in one locked block means dispatch cannot look up the
                // result before its entry exists.
                int id = nextActionId++;
                pendingActions.put(id, new Action(target));
                sent = sendPacket(new ActionRequest(0, config.clientId, id, new EndpointCall(endpoint, request)));
                if (!sent) pendingActions.remove(id);
            }
            if (!sent) target.onError(new IOException("Not connected"));
        }
    }

    /** Wraps the login call of one session: its success marks that session as logged in. */
    private final class SessionAuthEvent implements AuthEvent {
        private final PipestoneSession target;

        SessionAuthEvent(PipestoneSession target) {
            this.target = target;
        }

        @Override
        public <Req, Resp> ApiCall<Req, Resp> wrap(ApiCall<Req, Resp> call) {
            return new ApiCall<Req, Resp>() {
                @Override
                public void send(Object request) {
                    call.send(request);
                }

                @Override
                public void setCallback(RequestHandler.Callback callback) {
                    // Each value first runs onAuthenticated, so the feeds are subscribed before
                    // the caller's onValue runs; errors and completion pass straight through.
                    call.setCallback(new RequestHandler.Callback() {
                        @Override
                        public void onComplete() {
                            callback.onComplete();
                        }

                        @Override
                        public void onValue(Object value) {
                            onAuthenticated(target);
                            callback.onValue(value);
                        }

                        @Override
                        public void onUpdate(Disposable disposable) {
                            callback.onUpdate(disposable);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            callback.onError(throwable);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            return "AuthEvent{" + target + "}";
        }
    }

    /** Holds the latest value and gives it to each new callback before the later ones; null is not emitted. */
    private static final class ValueHandler implements RequestHandler {
        private final List<RequestHandler.Callback> callbacks = new CopyOnWriteArrayList<>();
        private volatile Object current;

        ValueHandler(Object initial) {
            this.current = initial;
        }

        /**
         * null is stored, so a new callback gets no replay, yet existing callbacks hear nothing.
         */
        void emit(Object value) {
            current = value;
            if (value == null) return;
            // Callbacks run on the emitting thread, one after another in registration order.
            for (RequestHandler.Callback callback : callbacks) callback.onValue(value);
        }

        @Override
        public void setCallback(RequestHandler.Callback callback) {
            Object value = current;
            if (value != null) callback.onValue(value);
            callbacks.add(callback);
            // Disposing the handle unregisters the callback.
            callback.onUpdate(() -> callbacks.remove(callback));
        }
    }
}
