/*
 * Keeps callbacks in two sorted maps keyed by integer, one for edit and one for create, which
 * registerCallback fills. runCallbacks calls every edit callback in ascending key order, restoring
 * the handler's snapshot after certain results. It then calls every create callback. All calls
 * share one argument object.
 */
package app.ui;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class CallbackRegistry {
    public final TreeMap editCallbacks = new TreeMap();
    public final TreeMap createCallbacks = new TreeMap();

    /**
     * Calls the callback with a one-element argument list. A CallbackNumber result becomes an int;
     * any other result yields -1.
     */
    public static final int callbackResult(ScopeEnvironment env, Callback callback, ScriptValue argument) {
        ScriptValue result = callback.call(env, Collections.singletonList(argument));
        if (result instanceof CallbackNumber) {
            return NumberUtils.toInt(result.asNumber());
        }
        return -1;
    }

    public final void registerCallback(String table, int id, Callback callback, String type) {
        TreeMap callbacks;
        if ("create".equals(type)) {
            callbacks = this.createCallbacks;
        } else if ("edit".equals(type)) {
            callbacks = this.editCallbacks;
        } else {
            throw new IllegalStateException("Unknown callback type: " + type);
        }
        // A taken id is moved past the largest key so nothing is overwritten. For example, with
        // keys {1, 5}, registering id 1 stores the callback under 6.
        int idx = callbacks.containsKey(Integer.valueOf(id)) ? ((Integer) callbacks.lastKey()).intValue() + 1 : id;
        callbacks.put(Integer.valueOf(idx), callback);
    }

    public final void runCallbacks(ScopeEnvironment env, CallbackHandler handler) {
        CallbackArguments arguments = new CallbackArguments(handler);
        for (Integer idx : (Set<Integer>) this.editCallbacks.keySet()) {
            // The snapshot is cloned before each call. When the result is 2, or -1 for a
            // non-number, the handler is put back to its state before that call.
            CallbackSnapshot snapshot = handler.getSnapshot().clone();
            int result = callbackResult(env, (Callback) this.editCallbacks.get(idx), arguments);
            if (result == 2 || result == -1) {
                handler.setSnapshot(snapshot);
            }
        }
        for (Integer idx2 : (Set<Integer>) this.createCallbacks.keySet()) {
            callbackResult(env, (Callback) this.createCallbacks.get(idx2), arguments);
        }
    }
}
