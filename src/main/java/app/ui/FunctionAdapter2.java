package app.ui;

public class FunctionAdapter2 implements ValueCallback {
  public final EventProcessor delegate;

  public FunctionAdapter2(EventProcessor delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object invoke(Object value) {
    // value must be an EventProcessor.Event; anything else throws ClassCastException.
    return EventProcessor.handle(delegate, (EventProcessor.Event) value);
  }
}
