package app.ui;

public final class ThrowableCallback extends FunctionBase {

    public final ActionConsumer callback;

    public ThrowableCallback(ActionConsumer actionConsumer) {
        this.callback = actionConsumer;
    }

    @Override
    public Object invoke(Object obj) {
        // Non-Throwable input fails the cast. The result is always the Unit instance.
        onError((Throwable) obj);
        return UnitObject.INSTANCE;
    }

    @Override
    public void onError(Throwable error) {
        this.callback.invoke(error);
    }
}
