// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.api.protocol.data.session;

import com.fenvetro.pipestone.api.protocol.data.Packet;
import com.fenvetro.pipestone.api.protocol.data.Request;

/**
 * The first message on a new connection: asks to resume the named session (null or empty for a new one), saying how
 * many packets the client sent and the last packet it got from the server.
 */
public final class SessionIdRequest extends Request {
    private String oldSessionId;
    private int lastClientConnectionId;
    private Packet lastGatewayPacket;

    private SessionIdRequest() {
    }

    public SessionIdRequest(String oldSessionId, int lastClientConnectionId, Packet lastGatewayPacket) {
        this.oldSessionId = oldSessionId;
        this.lastClientConnectionId = lastClientConnectionId;
        this.lastGatewayPacket = lastGatewayPacket;
    }

    public String getOldSessionId() {
        return oldSessionId;
    }

    public int getLastClientConnectionId() {
        return lastClientConnectionId;
    }

    public Packet getLastGatewayPacket() {
        return lastGatewayPacket;
    }
}
