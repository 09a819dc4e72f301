/*
 * Keeps track of which session the client is in across connection drops. restoreSession sends the
 * current session's details over a SessionChannel and parks the returned id in pendingSessionId;
 * the next onConnected gives that id to the new connection and, if it equals the current session's
 * name, makes the connection current and carries the backup over with reconnectFrom. Otherwise the
 * listener is told of a new session, and onAuthenticated later makes the connection current and
 * copies the backup in with restoreFrom. onDisconnected keeps the dropped session as the backup.
 * The connection callbacks and restoreSession are synchronized on the manager.
 */
package app.ui;

import com.fenvetro.pipestone.api.protocol.data.Packet;
import com.fenvetro.pipestone.api.protocol.data.session.SessionIdRequest;
import com.fenvetro.pipestone.api.protocol.data.session.SessionIdResponse;
import com.fenvetro.pipestone.common.util.logging.LogLevel;

import java.io.IOException;
import java.util.Objects;

public class SessionManager extends ConnectionHandler.Adapter implements ProtocolListener {
    public static final LogChannel LOG = LoggerRegistry.getLoggerForClass(SessionManager.class);

    public final SessionContext context;
    public final SessionListener listener;
    public final SessionScheduler scheduler;
    public final boolean resumable;

    public PipestoneSession currentSession; // Current pipestone session
    public PipestoneSession activeSession; // Session from last onConnect method call or null (from onDisconnect)
    public PipestoneSession backupSession; // Session from last onDisconnect method call or null (from onAuthenticated or onConnected)
    /**
     * Set by restoreSession and consumed by the next onConnected; while non-null, another
     * restoreSession call throws.
     */
    public volatile String pendingSessionId;

    /**
     * Creates the initial session, which also serves as the backup session until a connection is established.
     */
    public SessionManager(SessionContext context, SessionListener listener, SessionScheduler scheduler, boolean resumable) {
        this.context = context;
        // Only the listener is null-checked; the other arguments are stored as given.
        this.listener = Objects.requireNonNull(listener);
        this.scheduler = scheduler;
        this.resumable = resumable;

        // Current and backup start as the same object, so the first reconnect or authentication
        // copies from the initial session.
        setCurrentSession(backupSession = createSession());
    }

    @Override
    public synchronized void onConnected(ResourceSource conn, ConnectionSpec meta) {
        // A second onConnected without an onDisconnected in between throws.
        if (activeSession != null)
            throw new IllegalStateException("Session is already connected!");
        if (LOG.isEnabled(LogLevel.DEBUG))
            LOG.debug("onConnected active: " + conn);
        // The connection must be a PipestoneSession; the cast fails otherwise.
        activeSession = (PipestoneSession)conn;
        // Takes the id from a prior restoreSession, or null when none ran; clearing it lets
        // restoreSession run again.
        activeSession.setSessionName(pendingSessionId);
        pendingSessionId = null;
        // A null or empty id never matches, so a connection without a restored id always takes the
        // new-session branch.
        if (isSameSession(getCurrentSession().getSessionName(), activeSession.getSessionName())) {
            if (LOG.isEnabled(LogLevel.DEBUG))
                LOG.debug("Reconnect session: " + activeSession + ", backup " + backupSession);
            setCurrentSession(activeSession);
            if (backupSession != null) {
                getCurrentSession().reconnectFrom(backupSession);
                backupSession = null;
            }
        } else {
            // The current session is left as it is here; onAuthenticated switches it later.
            listener.onNewSession(this, conn, meta);
        }
    }

    @Override
    public synchronized void onDisconnected(ResourceSource conn, ConnectionSpec meta) {
        // An older backup that was never restored is kept rather than replaced; if onConnected
        // never ran, the backup stays null and the listener receives a null session.
        if (backupSession == null)
            backupSession = activeSession;
        if (LOG.isEnabled(LogLevel.DEBUG))
            LOG.debug("onDisconnected backupSession: " + backupSession);
        listener.onDisconnected(activeSession, meta);
        activeSession = null;
    }

    @Override
    public synchronized void onAuthenticated() {
        // Authentication without a connected session throws.
        if (activeSession == null)
            throw new IllegalStateException("Session is not available");
        if (LOG.isEnabled(LogLevel.DEBUG))
            LOG.debug("onAuthenticated active: " + activeSession + ", backup " + backupSession);
        setCurrentSession(activeSession);
        // Clearing the backup after restoring means a later authentication without a new
        // disconnect restores nothing again.
        if (backupSession != null) {
            getCurrentSession().restoreFrom(backupSession);
            backupSession = null;
        }
    }

    public synchronized void restoreSession(SessionChannel channel) {
        // Only one restore may be pending, until onConnected consumes the id.
        if (pendingSessionId != null)
            throw new IllegalStateException("This session manager is already trying to restore a session");

        try {
            PipestoneSession session = getCurrentSession();
            String oldSessionId = session.getSessionName();
            int lastClientConnectionId = session.getVersion();
            Packet lastGatewayMessage = session.getLastPacket();
            // The request carries the old session name, its version and its last packet; the reply
            // must be a SessionIdResponse or the cast fails.
            channel.send(new SessionIdRequest(oldSessionId, lastClientConnectionId, lastGatewayMessage));
            pendingSessionId = ((SessionIdResponse) channel.receive()).Q();
            if (LOG.isEnabled(LogLevel.DEBUG))
                LOG.debugFormat("Reattach: %s to %s, last packet from gateway: %d, last packet from client: %d",
                        oldSessionId,
                        pendingSessionId,
                        lastClientConnectionId,
                        lastGatewayMessage.T());
        } catch (IOException e) {
            // On an I/O failure pendingSessionId stays null, so the next onConnected goes down the
            // new-session path.
            LOG.error("Couldn't read sessionId", e);
        }
    }

    public PipestoneSession getCurrentSession() {
        return currentSession;
    }

    public final boolean isSameSession(String activeSessionId, String passiveSessionId) {
        // Null or empty passive ids never match; a null active id against a non-empty passive id
        // is false, because equals(null) is false.
        return passiveSessionId != null && !passiveSessionId.isEmpty() && passiveSessionId.equals(activeSessionId);
    }

    public PipestoneSession createSession() {
        return new PipestoneSession(context, scheduler, resumable);
    }

    public final void setCurrentSession(PipestoneSession newSession) {
        this.currentSession = newSession;
    }
}
