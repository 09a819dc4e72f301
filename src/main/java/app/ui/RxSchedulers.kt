/*
 * Always gives RxJava's shared io scheduler, whose thread pool grows as needed for blocking work.
 */
package app.ui

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler that the server's streams are observed on, off the main thread. */
object RxSchedulers {
    @JvmStatic
    fun observeScheduler(): Scheduler = Schedulers.io()
}
