/*
 * Coroutine that reports only completion or failure to an ErrorCallback. Completion calls
 * onComplete and drops the value. A cancellation cause is offered to tryOnError, and if it is
 * declined or the handler throws, the cause goes to UndeliverableErrors with this context. A throw
 * from the handler is kept as a suppressed exception on the cause.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;

public final class SafeCoroutine extends AbstractCoroutine {
    public final ErrorCallback handler;

    public SafeCoroutine(CoroutineContext context, ErrorCallback handler) {
        super(context, false, true);
        this.handler = handler;
    }

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        try {
            // Returning true means the handler consumed the error.
            if (this.handler.tryOnError(cause)) {
                return;
            }
        } catch (Throwable suppressed) {
            ExceptionUtils.addSuppressedException(cause, suppressed);
        }

        UndeliverableErrors.handle(cause, this.getContext());
    }

    @Override
    public void onCompleted(Object value) {
        // The value is cast to UnitObject and is not passed on. Only the completion itself is
        // reported.
        this.notifySuccess((UnitObject) value);
    }

    public void notifySuccess(UnitObject value) {
        try {
            this.handler.onComplete();
        } catch (Throwable error) {
            // A throw from onComplete goes to UndeliverableErrors instead of propagating.
            UndeliverableErrors.handle(error, this.getContext());
        }

    }
}
