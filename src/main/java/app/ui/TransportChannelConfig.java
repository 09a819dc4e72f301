/*
 * Holds the client id and session resumability a TransportChannel starts with; the no-argument
 * constructor gives client id 1 and resumable sessions.
 */
package app.ui;

/**
 * How a TransportChannel identifies itself to the server and whether its sessions may be resumed after a dropped
 * connection.
 */
public final class TransportChannelConfig {
    public final int clientId;
    public final boolean resumable;

    public TransportChannelConfig(int clientId, boolean resumable) {
        this.clientId = clientId;
        this.resumable = resumable;
    }

    public TransportChannelConfig() {
        this(1, true);
    }
}
