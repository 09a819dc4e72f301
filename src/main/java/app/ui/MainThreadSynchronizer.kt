/*
 * Runs a Runnable on the Android main thread and blocks the calling thread until it finishes. On
 * the main thread itself the runnable runs inline, because posting and then waiting there would
 * block the looper that must run it. Otherwise BlockingRunnable is posted to the shared main
 * Handler, and the caller waits on that runnable's monitor until its done flag is set.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import com.fenvetro.aurora.mobile.common.log.core.Logger

class MainThreadSynchronizer : Synchronizer {
    private val logger: Logger = LoggerFactory.createLogger("MainThreadSynchronizer")

    override fun synchronize(runnable: Runnable) {
        if (mainHandler.looper.thread === Thread.currentThread()) {
            runnable.run()
        } else {
            try {
                val blockingRunnable = BlockingRunnable(runnable)
                mainHandler.post(blockingRunnable)
                blockingRunnable.awaitCompletion()
            } catch (e: InterruptedException) {
                logger.error("Synchronizer interrupted", e)
            }
        }
    }

    // Runs the delegate and wakes the thread waiting in awaitCompletion once it has finished.
    private class BlockingRunnable(
        private val delegate: Runnable
    ) : Runnable {
        private var done = false

        override fun run() {
            try {
                delegate.run()
            } catch (exception: Throwable) {
                // The wrapped exception is thrown on the main thread, not to the waiting caller.
                throw RuntimeException("Exception caught by MainQueue.invokeAndWait", exception)
            } finally {
                // In finally, so the waiter is still woken when the delegate throws.
                synchronized(this) {
                    done = true
                    (this as Object).notify()
                }
            }
        }

        @Synchronized
        @Throws(InterruptedException::class)
        fun awaitCompletion() {
            // Loop guards against spurious wakeups and against notify firing before wait starts.
            while (!done) {
                (this as Object).wait()
            }
        }
    }

    companion object {
        /**
         * One handler shared by all instances, bound to the main looper.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
