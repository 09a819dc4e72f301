/*
 * Callback that carries a coroutine context and receives the result through resumeWith.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

public interface ContinuationCallback {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
