/*
 * Callback interface for the connection and session life cycle of a transport channel; callers
 * implement it in full or extend Adapter. Connection callbacks carry the ConnectionSpec they
 * concern, session callbacks carry the session, and failure callbacks carry their cause as an
 * exception or a server ErrorTO.
 */
package app.ui;

import com.fenvetro.pipestone.api.util.ErrorTO;

import java.io.IOException;

/**
 * Told of the connections and sessions of a TransportChannel. Called on the channel's connection thread.
 */
public interface SessionListener {
    void onServerUnavailable(ConnectionSpec spec);

    void onConnectionAttemptFailed(ConnectionSpec spec, Exception reason);

    /** A connection is open and its session named: a new one, or the previous one resumed. */
    void onConnected(PipestoneSession session, ConnectionSpec spec);

    void onConnectionTerminated(ConnectionSpec spec, IOException reason);

    void onDisconnected(PipestoneSession session, ConnectionSpec spec);

    void onSessionClosedOnRemoteSide(ErrorTO error);

    void onConnectionFailed();

    void onSessionStopped();

    void onUnexpectedError(Throwable error);

    /**
     * Every method is empty, so a subclass overrides only the events it handles and ignores the
     * rest. The class is not abstract, so it can also serve as a listener that does nothing.
     */
    class Adapter implements SessionListener {
        @Override
        public void onServerUnavailable(ConnectionSpec spec) {
        }

        @Override
        public void onConnectionAttemptFailed(ConnectionSpec spec, Exception reason) {
        }

        @Override
        public void onConnected(PipestoneSession session, ConnectionSpec spec) {
        }

        @Override
        public void onConnectionTerminated(ConnectionSpec spec, IOException reason) {
        }

        @Override
        public void onDisconnected(PipestoneSession session, ConnectionSpec spec) {
        }

        @Override
        public void onSessionClosedOnRemoteSide(ErrorTO error) {
        }

        @Override
        public void onConnectionFailed() {
        }

        @Override
        public void onSessionStopped() {
        }

        @Override
        public void onUnexpectedError(Throwable error) {
        }
    }
}
