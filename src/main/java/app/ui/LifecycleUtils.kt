@file:JvmName("LifecycleUtils")

package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/**
 * Disposes the subscription when [lifecycle] is destroyed, or at once if it already is.
 * Returns the subscription for chaining.
 */
fun Disposable.disposeWith(lifecycle: Lifecycle): Disposable {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        dispose()
    } else {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                dispose()
            }
        })
    }
    return this
}

fun Disposable.disposeWith(owner: LifecycleOwner): Disposable = disposeWith(owner.lifecycle)
