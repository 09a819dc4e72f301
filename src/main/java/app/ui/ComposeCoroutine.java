/*
 * Coroutine that turns a two-argument block into an unintercepted continuation when it is
 * constructed and starts that continuation cancellably in onStart, passing itself as both receiver
 * and completion.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public final class ComposeCoroutine extends CoroutineBase {
    public final ContinuationCallback coroutine;

    public ComposeCoroutine(CoroutineContext coroutineContext, BinaryInvoker binaryInvoker) {
        super(coroutineContext, false);
        this.coroutine = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(binaryInvoker, this, this);
    }

    @Override
    public void onStart() {
        CancellableCoroutines.startCancellable(this.coroutine, this);
    }
}
