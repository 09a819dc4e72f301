/*
 * Wraps an Executor2 in an ExecutorDispatcher to supply a coroutine dispatcher.
 */
package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DispatcherFactory {
    public static final CoroutineDispatcher createDispatcher(Executor2 executor) {
        return new ExecutorDispatcher(executor);
    }
}
