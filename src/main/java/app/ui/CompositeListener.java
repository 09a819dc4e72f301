/*
 * Fans out each request callback (completion, value, update and error) to every listener held in a
 * concurrent map that is used as a set. add and remove return this for chaining. They may run
 * during dispatch, since the map's iterators are weakly consistent and do not fail on concurrent
 * change.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * A composite listener that forwards every callback to all subscribed listeners.
 */
public final class CompositeListener implements RequestHandler.Callback {

  /**
   * Keys are the listeners and the value is always TRUE, so adding the same listener twice keeps a
   * single entry.
   */
  public final ConcurrentHashMap<RequestHandler.Callback, Boolean> listeners = new ConcurrentHashMap<RequestHandler.Callback, Boolean>();
  @Override
  public void onComplete() {
    // Delivery follows the map's iteration order, not the order of add; a listener that throws
    // stops delivery to the listeners after it.
    for (final Map.Entry<RequestHandler.Callback, Boolean> callback : listeners.entrySet()) {
      callback.getKey().onComplete();
    }
  }

  @Override
  public void onValue(Object value) {
    for (final Map.Entry<RequestHandler.Callback, Boolean> callback : listeners.entrySet()) {
      callback.getKey().onValue(value);
    }
  }
  @Override
  public void onUpdate(final RequestHandle d) {
    Intrinsics.checkNotNullParameter(d, "d");
    for (final Map.Entry<RequestHandler.Callback, Boolean> callback : listeners.entrySet()) {
      callback.getKey().onUpdate(d);
    }
  }
  public final boolean isEmpty() {
    return listeners.isEmpty();
  }

  public final CompositeListener remove(final RequestHandler.Callback listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");

    listeners.remove(listener);
    return this;
  }

  public final CompositeListener add(final RequestHandler.Callback listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");

    listeners.put(listener, Boolean.TRUE);

    return this;
  }

  @Override
  public void onError(final Throwable e) {
    Intrinsics.checkNotNullParameter(e, "e");

    for (final Map.Entry<RequestHandler.Callback, Boolean> callback : listeners.entrySet()) {
      callback.getKey().onError(e);
    }
  }
}
