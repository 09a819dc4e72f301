/*
 * CoroutineContext that stores a Throwable next to a delegate context and forwards fold, get,
 * minusKey and plus to that delegate.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionContext implements CoroutineContext {
    public final Throwable cause;
    public final CoroutineContext delegate;

    public ExceptionContext(Throwable cause, CoroutineContext delegate) {
        this.cause = cause;
        this.delegate = delegate;
    }

    @Override
    public Object fold(Object obj, BinaryInvoker binaryInvoker) {
        return this.delegate.fold(obj, binaryInvoker);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    /**
     * minusKey and plus return the delegate's result, so the returned context is no longer an
     * ExceptionContext and no longer carries cause.
     */
    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }
}
