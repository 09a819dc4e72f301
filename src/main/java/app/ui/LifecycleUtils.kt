/*
 * Ties an RxJava Disposable to an AndroidX Lifecycle. disposeWith registers a one-shot observer
 * that disposes on destroy, and every other binding name, both the extensions and the
 * LifecycleUtils object, forwards to it. disposeOnStop works the same way but fires at the next
 * stop instead. Each observer removes itself before disposing, so it runs at most once and the
 * lifecycle stops holding it.
 */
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
    // An observer added to a lifecycle that is already destroyed receives no further events, so
    // without this check the subscription would stay open.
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

/** The same binding as disposeWith, under the names the screens call it by. */
fun Disposable.bindTo(lifecycle: Lifecycle): Disposable = disposeWith(lifecycle)

fun Disposable.bindToLifecycle(lifecycle: Lifecycle): Disposable = disposeWith(lifecycle)

fun Disposable.disposeOnDestroy(lifecycle: Lifecycle): Disposable = disposeWith(lifecycle)

fun Disposable.disposeBy(lifecycle: Lifecycle): Disposable = disposeWith(lifecycle)

fun Disposable.lifecycled(lifecycle: Lifecycle): Disposable = disposeWith(lifecycle)

/** Disposes the subscription when [lifecycle] next stops; the screens subscribe again on each start. */
fun Disposable.disposeOnStop(lifecycle: Lifecycle): Disposable = apply {
    // Registers without checking the current state, so only a stop that happens after this call
    // disposes.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            dispose()
        }
    })
}

object LifecycleUtils {
    fun bindTo(disposable: Disposable, lifecycle: Lifecycle): Disposable = disposable.disposeWith(lifecycle)

    fun bindToLifecycle(disposable: Disposable, lifecycle: Lifecycle): Disposable = disposable.disposeWith(lifecycle)

    fun disposeWith(disposable: Disposable, lifecycle: Lifecycle): Disposable = disposable.disposeWith(lifecycle)

    fun disposeOnDestroy(disposable: Disposable, lifecycle: Lifecycle): Disposable = disposable.disposeWith(lifecycle)
}
