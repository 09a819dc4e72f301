/*
 * Reports an uncaught coroutine exception to each platform handler. If a handler fails, its
 * failure is wrapped with the original and propagated, and the loop continues. Afterwards the
 * context is attached as a suppressed diagnostic and the original exception is propagated.
 */
package app.ui;

import java.util.Collection;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

public abstract class CoroutineExceptionReporter {
    public static final void reportException(CoroutineContext context, Throwable throwable) {
        for (ExceptionHandler exceptionHandler : (Collection<ExceptionHandler>) ExceptionHandlers.getPlatformHandlers()) {
            try {
                exceptionHandler.handleException(context, throwable);
            } catch (Throwable th) {
                ExceptionHandlers.propagateToPlatform(CoroutineExceptions.handlerException(throwable, th));
            }
        }
        try {
            // A failure to attach the diagnostic is swallowed, so the original exception still
            // reaches the platform.
            ExceptionUtils.addSuppressedException(throwable, new DiagnosticCoroutineContextException(context));
        } catch (Throwable unused) {
        }
        ExceptionHandlers.propagateToPlatform(throwable);
    }
}
