/*
 * Keeps a session's state readable across threads. The name and login flag are volatile, while the
 * sent count and last packet are read and written under the object's lock.
 */
package app.ui;

import com.fenvetro.pipestone.api.protocol.data.Packet;

/**
 * The client's side of a session with the trading server: its name, the number of packets sent and the last packet
 * received, which a new connection sends to resume it, and whether its login has succeeded.
 */
public class PipestoneSession {
    private volatile String sessionName;
    private int version;
    private Packet lastPacket;
    private volatile boolean authenticated;

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    /** The number of packets sent in this session. */
    public synchronized int getVersion() {
        return version;
    }

    /**
     * Increment and read share one lock, so concurrent callers never get the same number; the
     * first call returns 1.
     */
    synchronized int nextVersion() {
        return ++version;
    }

    public synchronized Packet getLastPacket() {
        return lastPacket;
    }

    synchronized void setLastPacket(Packet lastPacket) {
        this.lastPacket = lastPacket;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    /**
     * Package-private, like nextVersion and setLastPacket, so only code in app.ui can change this
     * state.
     */
    void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    @Override
    public String toString() {
        return "PipestoneSession{" + sessionName + ", sent " + getVersion() + (authenticated ? ", authenticated" : "") + "}";
    }
}
