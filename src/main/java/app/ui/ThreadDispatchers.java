/*
 * Wraps the calling thread in kotlinx.coroutines.b and returns it as an event loop dispatcher.
 */
package app.ui;

public abstract class ThreadDispatchers {
   public static final EventLoopDispatcher createThreadDispatcher() {
      return new kotlinx.coroutines.b(Thread.currentThread());
   }
}
