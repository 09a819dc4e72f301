/*
 * Adapts a Dispatcher to a one-argument function: each call casts its argument to
 * Dispatcher.Request2 and passes both to Dispatcher.handleRequest.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class BoundHandler implements Function1 {
    public final Dispatcher owner;

    public BoundHandler(Dispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public Object invoke(Object obj) {
        return Dispatcher.handleRequest(this.owner, (Dispatcher.Request2) obj);
    }
}
