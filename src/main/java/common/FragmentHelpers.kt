/*
 * Lifecycle, fragment and theme helpers. Two of them tie an Rx subscription to a lifecycle through
 * an observer that removes itself and disposes at its end event; one finds a navigation host, and
 * one resolves a theme colour.
 */
package common

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.disposables.Disposable

/**
 * Disposes the subscription at the lifecycle event that undoes the callback it was made in: one made in
 * onResume (the owner still STARTED) or later ends at onPause, one made in onStart at onStop, else at onDestroy.
 */
fun Disposable.autoDispose(owner: LifecycleOwner): Disposable {
    // Example: called while the owner is CREATED, as during onStart, end becomes ON_STOP; called
    // while INITIALIZED, as during onCreate, it becomes ON_DESTROY.
    val end = when (owner.lifecycle.currentState) {
        Lifecycle.State.RESUMED, Lifecycle.State.STARTED -> Lifecycle.Event.ON_PAUSE
        Lifecycle.State.CREATED -> Lifecycle.Event.ON_STOP
        // Already destroyed: disposes at once and adds no observer.
        Lifecycle.State.DESTROYED -> return apply { dispose() }
        else -> Lifecycle.Event.ON_DESTROY
    }
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // ON_DESTROY ends the subscription whatever end was chosen.
            if (event == end || event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                dispose()
            }
        }
    })
    return this
}

/** The navigation host among this manager's fragments, if any. */
fun FragmentManager.findNavHostFragment(): NavHostFragment? =
    primaryNavigationFragment as? NavHostFragment ?: fragments.filterIsInstance<NavHostFragment>().firstOrNull()

/** The colour that the theme's attribute [attrId] names, directly or through a colour resource. */
fun Context.getColorByResAttributeId(@AttrRes attrId: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attrId, value, true)
    // A nonzero resourceId means the attribute points to a colour resource; zero means the colour
    // is held in data, and an attribute that does not resolve gives 0.
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/** Disposes a subscription made in onStart when [lifecycle] stops (or is destroyed), so each start makes its own. */
fun Disposable.bindWhileStarted(lifecycle: Lifecycle): Disposable {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Ends at the first ON_STOP or ON_DESTROY, after which the observer is gone.
            if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                dispose()
            }
        }
    })
    return this
}
