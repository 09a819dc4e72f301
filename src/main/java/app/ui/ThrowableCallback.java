/*
 * Adapts a Kotlin one-argument function into an error callback: invoke casts its argument to
 * Throwable, forwards it through onError and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowableCallback extends FunctionBase {

    public final Function1 callback;

    public ThrowableCallback(Function1 actionConsumer) {
        this.callback = actionConsumer;
    }

    @Override
    public Object invoke(Object obj) {
        onError((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void onError(Throwable error) {
        this.callback.invoke(error);
    }
}
