/*
 * Lets Java call DisposableUtils.addTo. Disposing the bag later disposes the added one, and a bag
 * that is already disposed disposes it at once.
 */
@file:JvmName("DisposableUtils")

package app.ui

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Adds disposable to the bag and returns it, so calls can chain.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}
