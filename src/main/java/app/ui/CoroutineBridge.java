/*
 * Runs a suspending block on the calling thread and blocks until it finishes, choosing an event
 * loop from the context before starting a blocking coroutine and joining it.
 */
package app.ui;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineBridge {
    public static Object runBlocking(CoroutineContext context, BinaryInvoker binaryInvoker) {
        EventLoopDispatcher current;
        Thread threadCurrentThread = Thread.currentThread();
        // The interceptor decides the loop: without one, the thread's loop is created and added to
        // the context; a reusable event-loop dispatcher is used as is; any other case takes the
        // thread's current loop.
        ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(ContinuationInterceptor.Key);
        if (interceptor == null) {
            current = EventLoopHolder.INSTANCE.getOrCreate();
            context = context.plus(current);
        } else if (interceptor instanceof EventLoopDispatcher) {
            current = (EventLoopDispatcher) interceptor;
            if (!current.canBeReused()) {
                current = null;
            }
            if (current == null) {
                current = EventLoopHolder.INSTANCE.getCurrent();
            }
        } else {
            current = EventLoopHolder.INSTANCE.getCurrent();
        }
        CoroutineContext coroutineContext = CoroutineContextKt.newCoroutineContext(GlobalCoroutineScope.INSTANCE, context);
        BlockingCoroutineTask blockingCoroutine = new BlockingCoroutineTask(coroutineContext, threadCurrentThread, current);
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        // The block starts with default start mode and joinBlocking waits on this thread,
        // returning its result or rethrowing its failure.
        blockingCoroutine.start(coroutineStart, blockingCoroutine, binaryInvoker);
        return blockingCoroutine.joinBlocking();
    }

    public static Object runBlockingWithDefaults(CoroutineContext coroutineContext, BinaryInvoker binaryInvoker, int i, Object obj) {
        // Bit 1 of the mask means no context was given, so an empty context is used.
        if ((i & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        return BlockingBuilders.runBlocking(coroutineContext, binaryInvoker);
    }
}
