// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.api.protocol.data.session;

/** The server's answer to SessionIdRequest: the session's id, the old one when it was resumed. */
public final class SessionIdResponse {
    private String sessionId;

    private SessionIdResponse() {
    }

    public SessionIdResponse(String sessionId) {
        this.sessionId = sessionId;
    }

    public String Q() {
        return sessionId;
    }
}
