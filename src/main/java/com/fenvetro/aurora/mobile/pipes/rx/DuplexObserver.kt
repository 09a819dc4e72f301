/*
 * Forwards RequestHandler callback events into an Rx ObservableEmitter. Values and completion are
 * dropped once the emitter is disposed, and errors go through tryOnError. Through onUpdate,
 * cancelling the downstream subscription disposes both the given Disposable and the bag holding
 * the request subscription.
 */
package com.fenvetro.aurora.mobile.pipes.rx

import app.ui.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.ObservableEmitter
import app.ui.RequestHandler

class DuplexObserver(
    private val emitter: ObservableEmitter<Any>,
    private val disposables: CompositeDisposable,
) : RequestHandler.Callback {
    override fun onComplete() {
        if (!emitter.isDisposed) emitter.onComplete()
    }

    override fun onValue(t: Any) {
        if (!emitter.isDisposed) emitter.onNext(t)
    }


    override fun onError(e: Throwable) {
        emitter.tryOnError(e)
    }


    override fun onUpdate(d: Disposable) {
        emitter.setCancellable { disposeAll(d, disposables) }
    }

    private fun disposeAll(disposable: Disposable, bag: CompositeDisposable) {
        disposable.dispose()
        bag.dispose()
    }
}
