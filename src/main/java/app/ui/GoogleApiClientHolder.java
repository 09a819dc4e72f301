/*
 * Keeps one process-wide ky8 and one lazily started handler thread, both created under the shared
 * lock; unbindService packs its arguments into a cv8 for the subclass's unbind.
 */
package app.ui;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class GoogleApiClientHolder {
   public static final Object lock = new Object();
   public static ky8 instance;
   public static HandlerThread handlerThread;
   public static boolean useLooper;
   public static int requestCode = 4225;

   public static int getRequestCode() {
      return requestCode;
   }

   public static GoogleApiClientHolder getInstance(Context context) {
      synchronized (lock) {
         if (instance == null) {
            // Built once, from the application context rather than the caller's; useLooper is read
            // only here, so changing it later does not affect the existing instance.
            instance = new ky8(context.getApplicationContext(), useLooper ? getHandlerThread().getLooper() : context.getMainLooper());
         }
      }

      return instance;
   }

   public static HandlerThread getHandlerThread() {
      // Same lock as getInstance; Java monitors are re-entrant, so the nested call from
      // getInstance does not block.
      synchronized (lock) {
         HandlerThread thread = handlerThread;
         if (thread != null) {
            return thread;
         }

         handlerThread = new HandlerThread("GoogleApiHandler", 9);
         handlerThread.start();
         return handlerThread;
      }
   }

   public final void unbindService(String first, String second, int flags, ServiceConnection connection, String tag, boolean enabled) {
      this.unbind(new cv8(first, second, flags, enabled), connection, tag);
   }

   public abstract boolean bind(cv8 config, ServiceConnection connection, String tag, Executor executor);

   public abstract void unbind(cv8 config, ServiceConnection connection, String tag);
}
