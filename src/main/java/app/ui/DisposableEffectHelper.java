/*
 * Wraps a callback in a SubscriptionHandle whose dispose marks the handle as disposed and then
 * passes the handle itself to the callback.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class DisposableEffectHelper {

    public static final SubscriptionHandle disposableEffect(Function1 onDispose) {
        Intrinsics.checkNotNullParameter(onDispose, "onDispose");

        return new SubscriptionHandle() {
            // Volatile, so a write made by dispose on one thread is visible to readers on other
            // threads.
            public volatile boolean disposed;

            public void setDisposed(boolean z) {
                this.disposed = z;
            }

            @Override
            public void dispose() {
                this.setDisposed(true);
                onDispose.invoke(this);
            }
        };
    }
}
