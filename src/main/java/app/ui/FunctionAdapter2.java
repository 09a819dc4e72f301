/*
 * Adapts an EventProcessor to a Kotlin Function1; each argument is cast to EventProcessor.Event,
 * so any other type throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class FunctionAdapter2 implements Function1 {
  public final EventProcessor delegate;

  public FunctionAdapter2(EventProcessor delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object invoke(Object value) {
    return EventProcessor.handle(delegate, (EventProcessor.Event) value);
  }
}
