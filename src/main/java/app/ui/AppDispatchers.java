package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppDispatchers {

    public static final AppDispatchers INSTANCE;
    public static final CoroutineDispatcher ui;
    public static final CoroutineDispatcher io;
    public static final CoroutineDispatcher computation;

    static {
        INSTANCE = new AppDispatchers();
        ui = DefaultDispatcher.INSTANCE;
        io = kotlinx.coroutines.p.q;
        computation = PoolDispatcher.INSTANCE;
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
     * Unlike the others, this reads ServiceSelector.selected on every call and so reflects its
     * current value.
     */
    public static final MainDispatcherBase getClock() {
        return ServiceSelector.selected;
    }
}
