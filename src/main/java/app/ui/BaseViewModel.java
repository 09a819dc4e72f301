/*
 * Base view model that owns an action buffer and a coroutine scope built from the supplied
 * context. addCallback stores a consumer in the buffer through ChannelOps. send reads the buffer
 * through ChannelOps and invokes the value as a Function1. dispose cancels the scope, and with it
 * the coroutines launched in it.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewModel implements Subscription {
    public final ActionBuffer actionChannel;
    public final kotlinx.coroutines.CoroutineScope scope;

    public BaseViewModel(CoroutineContext mainContext) {
        Intrinsics.checkNotNullParameter(mainContext, "mainContext");

        actionChannel = ChannelFactory.create();
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainContext);
    }

    @Override
    public final void addCallback(Function1 actionConsumer) {
        Intrinsics.checkNotNullParameter(actionConsumer, "actionConsumer");
        ChannelOps.set(actionChannel, actionConsumer);
    }

    /**
     * The value read from the buffer is cast to Function1 and called with the action, so send
     * depends on addCallback having stored a consumer in the same buffer.
     */
    public final void send(Object action) {
        Intrinsics.checkNotNullParameter(action, "action");
        ((Function1) ChannelOps.get(actionChannel)).invoke(action);
    }

    @Override
    public void dispose() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    // falls back to the main dispatcher when bit 0 of the mask is set
    public BaseViewModel(CoroutineContext context, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 ignores the passed context and uses DispatcherProvider.getMain(),
        // while mask 0 keeps the passed context. The marker argument is not read.
        this((mask & 1) != 0 ? DispatcherProvider.getMain() : context);
    }
}
