/*
 * Tracks one service binding for a ServiceConfig on behalf of a ServiceBindingManager and relays
 * its callbacks to every registered listener. bind sets state 3, asks the manager's connection
 * tracker to bind and, on success, posts a delayed timeout message tagged with the config. The
 * service callbacks remove that message under the manager's lock, record the binder and the
 * component, notify each listener and set state to 1 or 2. unbind removes the message, unbinds and
 * resets state to 2.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ServiceConnectionHolder implements ServiceConnection, ServiceConnectionRecord {
    public final ServiceConfig config;

    public final ServiceBindingManager owner;

    /**
     * Maps each registered connection to the listener that receives the relayed callbacks; adding
     * the same connection again replaces its listener.
     */
    public final Map connections = new HashMap();

    public boolean bound;

    /**
     * 2 before any bind and after a failure, unbind or disconnect; 3 while a bind is pending; 1
     * after onServiceConnected.
     */
    public int state = 2;

    public ComponentName componentName;

    public IBinder binder;

    public ServiceConnectionHolder(ServiceBindingManager owner, ServiceConfig setup) {
        this.owner = owner;
        config = setup;
    }

    public final int getState() {
        return state;
    }

    public final ComponentName getComponentName() {
        return componentName;
    }

    public final IBinder getBinder() {
        return binder;
    }

    public final void addConnection(ServiceConnection connection, ServiceConnection listener, String tag) {
        connections.put(connection, listener);
    }

    public final void bind(String action, Executor executor) {
        state = 3;
        // The VM policy is saved, relaxed to permit unsafe intent launches when SdkVersions allows
        // it, and restored in finally even if binding throws.
        StrictMode.VmPolicy origVmPolicy = StrictMode.getVmPolicy();
        if (SdkVersions.supportsUnsafeIntentLaunch()) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(origVmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ServiceBindingManager owner = this.owner;
            bound = ServiceBindingManager.getConnectionTracker(owner).bindService(ServiceBindingManager.getContext(owner), action,
                    config.createIntent(ServiceBindingManager.getContext(owner)), this, config.getBindFlags(), executor);
            // Message code 1 carries the config as its object, so it can be removed for this
            // config alone; unless a callback or unbind removes it first, it is delivered after
            // the manager's bind timeout.
            if (bound) {
                Message message = ServiceBindingManager.getHandler(owner).obtainMessage(1, config);
                ServiceBindingManager.getHandler(owner).sendMessageDelayed(message, ServiceBindingManager.getBindTimeout(owner));
                return;
            }
            // After a failed bind, state returns to 2 and an unbind is still attempted; an
            // IllegalArgumentException from it, which Android throws for a connection it never
            // registered, is ignored.
            state = 2;
            try {
                ServiceBindingManager owner2 = this.owner;
                ServiceBindingManager.getConnectionTracker(owner2).unbindService(ServiceBindingManager.getContext(owner2), this);
            } catch (IllegalArgumentException e) {
            }
        } finally {
            StrictMode.setVmPolicy(origVmPolicy);
        }
    }

    public final void removeConnection(ServiceConnection connection, String tag) {
        connections.remove(connection);
    }

    public final void unbind(String action) {
        // The timeout message is removed first so it cannot fire for a binding that is gone;
        // binder and componentName are left as they were.
        ServiceBindingManager.getHandler(owner).removeMessages(1, config);
        ServiceBindingManager owner = this.owner;
        ServiceBindingManager.getConnectionTracker(owner).unbindService(ServiceBindingManager.getContext(owner), this);
        bound = false;
        state = 2;
    }

    public final boolean hasConnection(ServiceConnection connection) {
        return connections.containsKey(connection);
    }

    public final boolean hasNoConnections() {
        return connections.isEmpty();
    }

    public final boolean isBound() {
        return bound;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // The timeout removal, the field updates and the listener loop all run under the manager's
        // lock, and state becomes 1 only after every listener has been notified.
        synchronized (ServiceBindingManager.getLock(owner)) {
            ServiceBindingManager.getHandler(owner).removeMessages(1, config);
            this.binder = binder;
            componentName = name;
            Iterator it = connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(name, binder);
            }
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // The binder is dropped but the component name is kept; the disconnect is relayed to every
        // listener and state returns to 2, while bound is left unchanged.
        synchronized (ServiceBindingManager.getLock(owner)) {
            ServiceBindingManager.getHandler(owner).removeMessages(1, config);
            binder = null;
            componentName = name;
            Iterator it = connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(name);
            }
            state = 2;
        }
    }
}
