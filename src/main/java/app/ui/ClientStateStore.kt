/*
 * Watches the component's session on a main-thread scope and calls onLoggedOut once, when an
 * authorized session stops being authorized. It then cancels its own scope.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.interactors.authentication.Authorized
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The signed-in user's state, which the component's start actions watch: once the session has been
 * authorized and then leaves that state, onLoggedOut drops the component from the application.
 */
class ClientStateStore(private val component: ClientComponent, private val onLoggedOut: () -> Unit) : Runnable {
    private val scope = MainScope()
    private var started = false

    /** Starts watching; a second run keeps the first watch. */
    override fun run() {
        // The flag stays set after the scope is cancelled, so this store never watches twice.
        if (started) return
        started = true
        scope.launch {
            // For states other, Authorized, Authorized, other: dropWhile skips the first state,
            // and first waits past both Authorized states to the last one. A session that is never
            // authorized never fires.
            component.getSessionProvider().provideSession()
                .dropWhile { it !is Authorized }
                .first { it !is Authorized }
            onLoggedOut()
            scope.cancel()
        }
    }
}
