// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.api.protocol.data.action;

/** The server's answer to the ActionRequest of the same id. */
public final class ActionResult {
    private int actionRequestId;
    private Object result;

    private ActionResult() {
    }

    public ActionResult(int actionRequestId, Object result) {
        this.actionRequestId = actionRequestId;
        this.result = result;
    }

    public int R() {
        return actionRequestId;
    }

    @SuppressWarnings("unchecked")
    public <T> T S() {
        return (T) result;
    }

    /** The result, checked to be present. */
    public Object p() {
        if (result == null) throw new IllegalStateException("Action " + actionRequestId + " has no result");
        return result;
    }

    @Override
    public String toString() {
        return "ActionResult{id=" + actionRequestId + ", " + result + "}";
    }
}
