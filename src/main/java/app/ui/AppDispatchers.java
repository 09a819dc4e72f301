/*
 * Exposes the app's coroutine dispatchers as static singletons: main for UI, IO for blocking work
 * and the default pool for computation. The three fields are read from kotlinx Dispatchers once,
 * when the class initializes, so later replacement of the main dispatcher does not change ui.
 */
package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class AppDispatchers {

    public static final AppDispatchers INSTANCE;
    public static final CoroutineDispatcher ui;
    public static final CoroutineDispatcher io;
    public static final CoroutineDispatcher computation;

    static {
        INSTANCE = new AppDispatchers();
        ui = Dispatchers.getMain();
        io = Dispatchers.getIO();
        computation = Dispatchers.getDefault();
    }

    public static final CoroutineDispatcher getUi() {
        return ui;
    }

    public static final CoroutineDispatcher getIo() {
        return io;
    }

    public static final CoroutineDispatcher getComputation() {
        return computation;
    }

    /**
     * Unlike the others, this reads the main dispatcher on every call and so reflects its current value.
     */
    public static final MainCoroutineDispatcher getClock() {
        return Dispatchers.getMain();
    }
}
