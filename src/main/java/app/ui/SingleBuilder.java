package app.ui;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class SingleBuilder {
    public static final SingleHandle single(CoroutineContext coroutineContext, BinaryInvoker binaryInvoker) {
        // A context with a value for m.b_4 is refused with IllegalArgumentException. Otherwise the
        // work runs in the global scope.
        if (coroutineContext.get(kotlinx.coroutines.m.b_4) == null) {
            return create(Scopes.GLOBAL, coroutineContext, binaryInvoker);
        }
        throw new IllegalArgumentException(("Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had " + coroutineContext).toString());
    }

    public static final SingleHandle create(CoroutineContextOwner scope, CoroutineContext coroutineContext, BinaryInvoker binaryInvoker) {
        // Nothing starts here. Each time the handle invokes the lambda with a callback,
        // subscribeInScope launches the work.
        return SingleHandle.create(resultCallback3 -> subscribeInScope(scope, coroutineContext, binaryInvoker, resultCallback3));
    }

    public static final void subscribeInScope(CoroutineContextOwner scope, CoroutineContext coroutineContext, BinaryInvoker binaryInvoker, ResultCallback3 resultCallback3) {
        kotlinx.coroutines.a safeContinuationCoroutine = new SafeContinuationCoroutine(CoroutineContextKt.e(scope, coroutineContext), resultCallback3);
        // The JobCancellable reaches the callback before P0 starts the coroutine, so the callback
        // has it from the very start.
        resultCallback3.c(new JobCancellable(safeContinuationCoroutine));
        safeContinuationCoroutine.P0(CoroutineStart.DEFAULT, safeContinuationCoroutine, binaryInvoker);
    }
}
