/*
 * Holds one coroutine context, fixed at construction, and hands it out through
 * getCoroutineContext.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements CoroutineContextOwner {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
    }

    @Override  // app.ui.CoroutineContextOwner
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public String toString() {
        // Prints the label CoroutineScope rather than this class name, wrapped around the held
        // context.
        return "CoroutineScope(coroutineContext=" + this.getCoroutineContext() + ')';
    }
}
