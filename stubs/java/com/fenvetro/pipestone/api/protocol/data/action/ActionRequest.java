// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.api.protocol.data.action;

import com.fenvetro.pipestone.api.protocol.data.Request;

/** A one-shot action; the server answers it with an ActionResult of the same id. */
public final class ActionRequest extends Request {
    private int sessionId;
    private int clientId;
    private int actionRequestId;
    private Object data;

    private ActionRequest() {
    }

    public ActionRequest(int sessionId, int clientId, int actionRequestId, Object data) {
        this.sessionId = sessionId;
        this.clientId = clientId;
        this.actionRequestId = actionRequestId;
        this.data = data;
    }

    public int getSessionId() {
        return sessionId;
    }

    public int getClientId() {
        return clientId;
    }

    public int Q() {
        return actionRequestId;
    }

    @SuppressWarnings("unchecked")
    public <T> T R() {
        return (T) data;
    }

    @Override
    public String toString() {
        return "ActionRequest{id=" + actionRequestId + ", " + data + "}";
    }
}
