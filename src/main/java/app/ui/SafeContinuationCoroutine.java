/*
 * Coroutine that reports its outcome to a callback. A completed value goes to onSuccess. A
 * cancellation cause is offered to tryOnError, and if the callback declines it or throws, the
 * cause goes to UndeliverableErrors with this coroutine's context. An exception thrown by the
 * callback while handling the cause is attached to the cause as suppressed, so neither error is
 * lost.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;

public final class SafeContinuationCoroutine extends AbstractCoroutine {
    public final ResultCallback3 continuation;

    public SafeContinuationCoroutine(CoroutineContext context, ResultCallback3 continuation) {
        super(context, false, true);
        this.continuation = continuation;
    }

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        try {
            // A true result means the callback took the error, and nothing more is done.
            if (this.continuation.tryOnError(cause)) {
                return;
            }
        } catch (Throwable suppressed) {
            ExceptionUtils.addSuppressedException(cause, suppressed);
        }

        UndeliverableErrors.handle(cause, this.getContext());
    }

    @Override
    public void onCompleted(Object value) {
        try {
            this.continuation.onSuccess(value);
        } catch (Throwable error) {
            // A throw from onSuccess is not rethrown into the coroutine machinery; it is passed to
            // UndeliverableErrors.
            UndeliverableErrors.handle(error, this.getContext());
        }

    }
}
