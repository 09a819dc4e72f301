/*
 * Binds a callback to a duplex channel and a fixed payload, which is not null-checked and may be
 * null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DuplexListenerBinding implements RequestHandler {
    public final DetailsResponse duplex;
    public final Object payload;

    public DuplexListenerBinding(DetailsResponse duplex, Object payload) {
        Intrinsics.checkNotNullParameter(duplex, "duplex");
        this.duplex = duplex;
        this.payload = payload;
    }

    @Override
    public void setCallback(RequestHandler.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "listener");
        // The listener is installed before sending, so a response to the payload already has
        // somewhere to go.
        this.duplex.setListener(callback);
        this.duplex.send(this.payload);
    }
}
