/*
 * Builds CompletableHandle objects whose work is a BinaryInvoker run as a SafeCoroutine that
 * reports to an ErrorCallback. completable uses Scopes.GLOBAL and refuses a context that holds an
 * element under kotlinx.coroutines.m.b_4. completableInScope accepts a caller-chosen scope.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class CompletableBuilder {
    public static final CompletableHandle completable(CoroutineContext coroutineContext, BinaryInvoker binaryInvoker) {
        if (coroutineContext.get(kotlinx.coroutines.m.b_4) == null) {
            return completableInScope(Scopes.GLOBAL, coroutineContext, binaryInvoker);
        }
        throw new IllegalArgumentException(("Completable context cannot contain job in it. Its lifecycle should be managed via Disposable handle. Had " + coroutineContext).toString());
    }

    public static final CompletableHandle completableInScope(CoroutineContextOwner scope, CoroutineContext coroutineContext, BinaryInvoker binaryInvoker) {
        // The handle only wraps a lambda, and subscribeCoroutine runs each time that lambda is
        // called with an ErrorCallback.
        return CompletableHandle.create(errorCallback -> subscribeCoroutine(scope, coroutineContext, binaryInvoker, errorCallback));
    }

    public static final void subscribeCoroutine(CoroutineContextOwner scope, CoroutineContext coroutineContext, BinaryInvoker binaryInvoker, ErrorCallback errorCallback) {
        kotlinx.coroutines.a safeCoroutine = new SafeCoroutine(CoroutineContextKt.e(scope, coroutineContext), errorCallback);
        // The JobCancellable is handed to the callback before P0 is called with the invoker, and
        // it wraps the same coroutine that P0 receives.
        errorCallback.c(new JobCancellable(safeCoroutine));
        safeCoroutine.P0(CoroutineStart.DEFAULT, safeCoroutine, binaryInvoker);
    }
}
