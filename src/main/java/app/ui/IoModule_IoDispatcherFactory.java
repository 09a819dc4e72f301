/*
 * Supplies Dispatchers.IO to the graph; checkNotNullFromProvides throws a NullPointerException if
 * the provided value were null.
 */
package app.ui;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class IoModule_IoDispatcherFactory {
    /**
     * The dispatcher for blocking input and output.
     */
    public static CoroutineDispatcher ioDispatcher() {
        return Preconditions.checkNotNullFromProvides(Dispatchers.getIO());
    }
}
