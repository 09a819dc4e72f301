/*
 * Shared singleton whose getDispatcher returns the kotlinx.coroutines IO dispatcher on every call.
 */
package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();

    public final CoroutineDispatcher getDispatcher() {
        return Dispatchers.getIO();
    }
}
