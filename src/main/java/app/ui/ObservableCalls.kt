/*
 * Each subscription subscribes a new DuplexObserver to the feed and then sends a null request;
 * each item is cast to T without a check.
 */
package app.ui

import com.fenvetro.aurora.mobile.pipes.rx.DuplexObserver
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * A feed that takes no request, as an Observable of its data.
 */
@Suppress("UNCHECKED_CAST")
fun <T> DetailsResponse.toObservable(): Observable<T> = Observable.create<Any> { emitter ->
    subscribe(DuplexObserver(emitter, CompositeDisposable()))
    send(null)
}.map { it as T }
