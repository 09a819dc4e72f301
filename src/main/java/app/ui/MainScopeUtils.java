/*
 * Builds a ScopedViewModel on a coroutine scope made from the given context; its invoke hands the
 * ScopedViewModel itself to the handler.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

public abstract class MainScopeUtils {

  public static final Subscription launchMain(CoroutineContext mainContext, ValueCallback handler) {
    Intrinsics.h(mainContext, "mainContext");
    Intrinsics.h(handler, "handler");
    CoroutineContextOwner mainCoroutine = kotlinx.coroutines.e.a(mainContext);
    return new ScopedViewModel(mainCoroutine) {
                 @Override public void invoke() {
                   (handler).invoke(this);
                 }
               };
  }

  /**
   * The trailing Object is ignored. For example, mask 1 discards mainContext and uses
   * AppDispatchers.getClock(), while mask 0 keeps the given context.
   */
  public static Subscription launchMain(CoroutineContext mainContext, ValueCallback handler, int defaultsMask, Object object) {
     // Bit 0 of the mask selects the default context.
     if ((defaultsMask & 1) != 0) {
       mainContext = AppDispatchers.getClock();
     }

    return launchMain(mainContext, handler);
  }
}
