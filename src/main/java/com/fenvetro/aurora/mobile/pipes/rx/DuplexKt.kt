package com.fenvetro.aurora.mobile.pipes.rx

import app.ui.DetailsResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

/**
 * Return Observable with stream of data in response to given [request].
 */
fun DetailsResponse.request(request: Any): Observable<Any> =
    requestStream(Observable.just(request))

/**
 * Return Observable with stream of data in response to streaming [requests].
 */
fun DetailsResponse.requestStream(requests: Observable<Any>): Observable<Any> =
    Observable.create { subscribeDuplex(requests, it) }

/**
 * Responses are subscribed before any request is sent, so replies to the first request already
 * have a receiver.
 */
private fun DetailsResponse.subscribeDuplex(requests: Observable<Any>, emitter: ObservableEmitter<Any>) {
    val disposables = CompositeDisposable()
    setCallback(DuplexObserver(emitter, disposables))
    // This subscription goes into the bag that DuplexObserver disposes when the downstream is
    // cancelled.
    requests
        .subscribe(this::send)
        .addTo(disposables)
}
