/*
 * Wraps a plain Executor in a coroutine dispatcher so that coroutines can run on it.
 */
package app.ui;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ExecutorDispatchers {

    public static final CoroutineDispatcher fromExecutor(Executor executor) {
        return new kotlinx.coroutines.l(executor);
    }
}
