/*
 * Adapts a Feed into an RxJava Observable, both as an extension and as a plain function.
 */
package app.ui

import io.reactivex.Observable

/** The feed's data as it arrives, typed by the feed (see [FeedObservableKt.feedObservable]). */
fun <T : Any> Feed<T>.feedObservable(): Observable<T> = FeedObservableKt.feedObservable(this)

/**
 * Without this name, both functions would compile to the same static feedObservable(Feed) method
 * on the file class, which the JVM rejects.
 */
@JvmName("feedObservableOf")
fun <T : Any> feedObservable(feed: Feed<T>): Observable<T> = feed.feedObservable()
