/*
 * Tracks client actions from creation to completion. send takes the next id, builds an
 * ActionRequest carrying the session and client ids, records it as pending, stores its single
 * callback, queues it and notifies the listener. drainQueue moves queued requests into
 * sentRequests for sending, and onResult files each incoming result and clears its sent entry. Two
 * flush methods then run on a TaskExecutor: one completes callbacks for stored results, the other
 * fails callbacks for requests still in sentRequests. acknowledge drops the callback of a
 * still-pending action.
 */
package app.ui;

import com.fenvetro.pipestone.api.protocol.data.action.ActionRequest;
import com.fenvetro.pipestone.api.protocol.data.action.ActionResult;
import com.fenvetro.pipestone.client.api.actions.ActionId;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActionRegistry implements ActionHandler {
    /**
     * Requests handed out by drainQueue, keyed by request.Q(); onResult removes answered ones and
     * flushResults empties the rest.
     */
    public final Map<Integer, ActionRequest> sentRequests = new ConcurrentHashMap();
    /**
     * Results filed by onResult, keyed by result.R(); an entry stays until flushSentRequests finds
     * a callback for its id.
     */
    public final Map<Integer, ActionResult> results = new ConcurrentHashMap();
    public final int clientId;
    /**
     * Holds every tracked request until completeRequest removes it; each access here happens under
     * this object's lock.
     */
    public final Map<Integer, ActionRequest> pendingRequests = new HashMap();
    /**
     * At most one callback per id, removed when the action completes, fails or is acknowledged.
     */
    public final Map<Integer, ActionCallback> callbacks = new ConcurrentHashMap();
    public final Map<Integer, ActionRequest> pendingResults = new HashMap();
    public final List<ActionRequest> queuedRequests = new ArrayList();
    /**
     * Starts at 0, so the first action gets id 0, the next 1, and so on.
     */
    public int nextActionId;
    public final int sessionId;
    public ActionListener listener;

    public interface ActionListener {
        void onChanged();
    }

    public ActionRegistry(int clientId, int sessionId, ActionListener initialListener) {
        this.clientId = clientId;
        this.sessionId = sessionId;
        this.listener = initialListener;
    }

    public final ActionRequest createRequest(int actionRequestId, ActionData action) {
        return new ActionRequest(this.sessionId, this.clientId, actionRequestId, action);
    }

    public final ActionId nextActionId() {
        return new ActionId(this.nextActionId++);
    }

    /**
     * A second registration for an id that already has a callback throws IllegalStateException.
     */
    public final void registerCallback(int actionId, ActionCallback executor) {
        if (this.callbacks.put(Integer.valueOf(actionId), executor) != null) {
            throw new IllegalStateException("Only one callback allowed for action");
        }
    }

    public synchronized ActionId send(ActionData request, ActionCallback result) {
        ActionId actionId = nextActionId();
        track(actionId.a(), createRequest(actionId.a(), request), result);
        return actionId;
    }

    /**
     * If registerCallback throws for a duplicate id, the request is neither queued nor announced
     * to the listener.
     */
    public final synchronized void track(int actionRequestId, ActionRequest request, ActionCallback result) {
        this.pendingRequests.put(Integer.valueOf(actionRequestId), request);
        registerCallback(actionRequestId, result);
        this.queuedRequests.add(request);
        this.listener.onChanged();
    }

    /**
     * Returns whether a callback is still registered; without one, flushSentRequests never removes
     * the stored result.
     */
    public synchronized boolean onResult(ActionResult result) {
        int id = result.R();
        result.p();
        this.results.put(Integer.valueOf(id), result);
        this.sentRequests.remove(Integer.valueOf(id));
        return this.callbacks.containsKey(Integer.valueOf(id));
    }

    public synchronized List<ActionRequest> drainQueue() {
        List<ActionRequest> toSend;
        // Returns null rather than an empty list when nothing is queued, so callers must check for
        // null.
        if (this.queuedRequests.isEmpty()) {
            toSend = null;
        } else {
            toSend = new ArrayList(this.queuedRequests);
            // Each drained request goes into sentRequests before the queue is cleared, so
            // flushResults can still reach it.
            for (ActionRequest actionRequest : toSend) {
                this.sentRequests.put(Integer.valueOf(actionRequest.Q()), actionRequest);
            }
            this.queuedRequests.clear();
        }
        return toSend;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * On the executor, each request left in sentRequests is failed through its callback with
     * request.R(), or parked in pendingResults when no callback remains; sentRequests ends up
     * empty.
     */
    public void flushResults(TaskExecutor executor) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!sentRequests.isEmpty()) {
                    process();
                }
            }

            void process() {
                Iterator<ActionRequest> iterator = sentRequests.values().iterator();
                while (iterator.hasNext()) {
                    ActionRequest resultRequest = (ActionRequest) iterator.next();
                    int key = resultRequest.Q();
                    ActionCallback callback = callbacks.remove(Integer.valueOf(key));
                    if (callback != null) {
                        callback.onFailure(resultRequest.R());
                    } else {
                        pendingResults.put(Integer.valueOf(key), resultRequest);
                    }
                    iterator.remove();
                }
            }
        });
    }

    /**
     * On the executor, each stored result whose id still has a callback is completed and removed;
     * results without a callback are kept.
     */
    public void flushSentRequests(TaskExecutor executor) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!results.isEmpty()) {
                    process();
                }
            }

            void process() {
                Iterator<Map.Entry<Integer, ActionResult>> iterator = results.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, ActionResult> entry = (Map.Entry) iterator.next();
                    Integer actionId = (Integer) entry.getKey();
                    ActionCallback callback = callbacks.remove(actionId);
                    if (callback != null) {
                        completeRequest(actionId, (ActionResult) entry.getValue(), callback);
                        iterator.remove();
                    }
                }
            }
        });
    }

    /**
     * Only the map removal holds the lock; the callback runs outside it. A second completion for
     * the same id finds no pending request and throws IllegalStateException.
     */
    public final void completeRequest(Integer actionRequestId, ActionResult result, ActionCallback callback) {
        ActionRequest originalRequest;
        synchronized (this) {
            originalRequest = (ActionRequest) this.pendingRequests.remove(actionRequestId);
        }
        if (originalRequest == null) {
            throw new IllegalStateException("Unexpected result, id: " + actionRequestId + ", result: " + result);
        }
        callback.onComplete(originalRequest.R(), result.S());
    }

    @Override
    public ActionId dispatch(Object data, ActionCallback callback) {
        // Data that is not ActionData fails this cast with ClassCastException.
        return send((ActionData) data, callback);
    }

    @Override
    public synchronized void acknowledge(ActionId token, ActionCallback callback) {
        // The pending request stays tracked and only its callback goes, so a later result for this
        // id is stored but never completed.
        if (this.pendingRequests.containsKey(token.a())) {
            ActionCallback oldCb = this.callbacks.remove(token.a());
            if (oldCb == null) {
                throw new IllegalStateException("No such active callback registered, id" + token + ", callback" + callback);
            }
            return;
        }
        throw new IllegalStateException("No such active action: " + token);
    }
}
