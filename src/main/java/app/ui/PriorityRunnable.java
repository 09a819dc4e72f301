/*
 * Runnable wrapper that sets the running thread's priority to 0, the default level, and then runs
 * the delegate.
 */
package app.ui;

public final class PriorityRunnable implements Runnable {
   public final Runnable delegate;

   public PriorityRunnable(Runnable delegate, int priority) {
      this.delegate = delegate;
   }

   @Override
   public final void run() {
      android.os.Process.setThreadPriority(0);
      this.delegate.run();
   }
}
