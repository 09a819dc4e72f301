/*
 * Keeps one event loop per thread in a thread-local. getOrCreate builds and stores one on first
 * use for the calling thread, while setCurrent and reset replace or clear it.
 */
package app.ui;

public final class EventLoopHolder {
    public static final EventLoopHolder INSTANCE = new EventLoopHolder();
    public static final ThreadLocal<EventLoop> threadLocalEventLoop = ThreadLocals.commonThreadLocal(new SentinelSymbol("ThreadLocalEventLoop"));

    public final EventLoop getCurrent() {
        return threadLocalEventLoop.get();
    }

    /**
     * The created loop stays bound to this thread until reset or setCurrent changes it; other
     * threads never see it.
     */
    public final EventLoop getOrCreate() {
        ThreadLocal<EventLoop> threadLocal = threadLocalEventLoop;
        EventLoop eventLoop = threadLocal.get();
        if (eventLoop == null) {
            eventLoop = ThreadDispatchers.createThreadDispatcher();
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }

    public final void reset() {
        threadLocalEventLoop.set(null);
    }

    public final void setCurrent(EventLoop eventLoop) {
        threadLocalEventLoop.set(eventLoop);
    }
}
