/*
 * Coroutine whose uncaught job failures go to CoroutineExceptions.handleCoroutineException
 * together with its own context.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public class CrashHandlingScope extends AbstractCoroutine {
    public CrashHandlingScope(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, true, active);
    }

    @Override
    public boolean handleJobException(Throwable exception) {
        CoroutineExceptions.handleCoroutineException(getContext(), exception);
        // Returning true tells the coroutine machinery the exception has been handled here.
        return true;
    }
}
