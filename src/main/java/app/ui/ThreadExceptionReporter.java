/*
 * Uncaught-exception handler that logs each throwable, under its configured thread name, to the
 * error monitor of the owner's host. The name must be non-empty, and because delivery is
 * synchronized, concurrent reports through this handler run one at a time.
 */
package app.ui;

public final class ThreadExceptionReporter implements Thread.UncaughtExceptionHandler {
   public final ExceptionOwner owner;
   public final String threadName;

   public ThreadExceptionReporter(ExceptionOwner owner, String threadName) {
      this.owner = owner;
      com.google.android.gms.common.internal.Preconditions.checkNotEmpty(threadName);
      this.threadName = threadName;
   }

   @Override
   public final synchronized void uncaughtException(Thread thread, Throwable e) {
      this.owner.host.getMonitor().error().log(this.threadName, e);
   }
}
