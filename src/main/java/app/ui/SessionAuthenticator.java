/*
 * Keeps the authentication step for the current connection and hands it to registered listeners.
 * On connect it builds an AuthEvent that wraps a subscriber in an AuthenticationAction for that
 * session and watcher, stores it as current and broadcasts it. A disconnect or a successful
 * authentication clears current. A new listener gets the current event at once if there is one,
 * then joins the listener set.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.Logger;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class SessionAuthenticator implements RequestHandler, ConnectionListener {

    public final Logger log = LoggerFactory.Companion.createLogger("AuthenticatorPipe");

    public CompositeListener listeners = new CompositeListener();

    public AtomicReference<AuthEvent> current = new AtomicReference<>(null);

    /**
     * Static accessors through which AuthenticationAction and TransportAuthCallback reach the
     * logger and the current event.
     */
    public static final AtomicReference<AuthEvent> getCurrent(SessionAuthenticator authenticator) {
        return authenticator.current;
    }

    public static final Logger getLog(SessionAuthenticator authenticator) {
        return authenticator.log;
    }

    public static final void removeListener(SessionAuthenticator authenticator, RequestHandler.Callback listener) {
        authenticator.listeners.remove(listener);
    }

    @Override
    public void onConnected(final Watcher watcher, final ResourceSource session, ConnectionSpec spec) {
        Intrinsics.checkNotNullParameter(watcher, "watcher");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(spec, "spec");

        final Logger l = log;
        Logger.DefaultImpls.info$default(l, "SessionAuthenticator is connected with watcher: " + watcher + " and session: " + session, null, 2, null);

        AuthEvent action = new AuthEvent() {
            @Override
            public Subscriber authenticate(Subscriber authAction) {
                Intrinsics.checkNotNullParameter(authAction, "authAction");
                return new AuthenticationAction(SessionAuthenticator.this, session, watcher, authAction);
            }
        };

        // The event is stored before it is broadcast, so a listener that registers afterwards
        // still receives it through setCallback.
        current.set(action);
        listeners.onValue(action);
    }

    @Override
    public void onDisconnected(ResourceSource resourceSource, ConnectionSpec connectionSpec) {

        final Logger l = log;
        Logger.DefaultImpls.info$default(l, "SessionAuthenticator is disconnected", null, 2, null);

        current.set(null);
    }

    @Override
    public void setCallback(RequestHandler.Callback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        AuthEvent D = current.get();
        // Replays the pending event so a late listener does not miss an earlier connection. When
        // there is no connection, nothing is replayed.
        if (null != D) {
            listener.onValue(D);
        }

        this.listeners.add(listener);
        // Gives the listener a cleanup action that removes it from the set when invoked.
        listener.onUpdate(() -> removeListener(SessionAuthenticator.this, listener));
    }
}
