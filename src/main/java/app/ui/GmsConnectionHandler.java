/*
 * Runs as an Android Handler callback on connection records held in the supervisor's connection
 * map, looked up by the ConnectionKey carried in message.obj. Both handled cases hold the lock on
 * that same map while reading and changing it, so they are serialized with other code that
 * synchronizes on it. Any other message code returns false, so the Handler treats it as unhandled.
 */
package app.ui;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Handles delayed unbinding (message 0) and connection timeouts (message 1).
 */
public final class GmsConnectionHandler implements Handler.Callback {

  public final ConnectionSupervisor supervisor;

  public GmsConnectionHandler(ConnectionSupervisor supervisor, SupervisorAccess notUsed) {
    this.supervisor = supervisor;
  }

  @Override
  public final boolean handleMessage(Message message) {
    switch (message.what) {
      case 0:
        synchronized (ConnectionSupervisor.getConnections(supervisor)) {
          ConnectionKey key = (ConnectionKey) message.obj;
          ServiceConnectionRecord holder = (ServiceConnectionRecord) ConnectionSupervisor.getConnections(supervisor).get(key);
          // A record that still has connections is left in place, and unbind is attempted only if
          // it is currently bound.
          if (holder != null && holder.hasNoConnections()) {
            if (holder.isBound()) {
              holder.unbind("GmsClientSupervisor");
            }
            ConnectionSupervisor.getConnections(supervisor).remove(key);
          }
          return true;
        }
      case 1:
        synchronized (ConnectionSupervisor.getConnections(supervisor)) {
          ConnectionKey key2 = (ConnectionKey) message.obj;
          ServiceConnectionRecord holder2 = (ServiceConnectionRecord) ConnectionSupervisor.getConnections(supervisor).get(key2);
          // Acts only while the record is still in state 3; any other state means the message is
          // ignored.
          if (holder2 != null && holder2.getState() == 3) {
            String str = "GmsClientSupervisor";
            String valueOf = String.valueOf(key2);
            Exception exc = new Exception();
            Log.e(str, "Timeout waiting for ServiceConnection callback " + valueOf, exc);
            ComponentName componentName = holder2.getComponentName();
            // The component name falls back from the record to the key, then to a placeholder made
            // from the key's package name with class name "unknown". That package name first
            // passes through Checks.checkNotNull.
            if (componentName == null) {
              componentName = key2.getComponentName();
            }
            if (componentName == null) {
              String str2 = key2.getPackageName();
              Checks.checkNotNull(str2);
              componentName = new ComponentName(str2, "unknown");
            }
            holder2.onServiceDisconnected(componentName);
          }
          return true;
        }
      default:
        return false;
    }
  }
}
