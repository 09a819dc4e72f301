/*
 * Derives logout signals from the transport's primary connection states: only an Error carrying
 * SessionClosedOnRemoteSideException passes, and it is reduced to Unit.
 */
package app.ui

import com.fenvetro.aurora.mobile.pipes.ConnectionState
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.aurora.mobile.pipes.errors.SessionClosedOnRemoteSideException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/** Tells when the user's session has ended elsewhere, so that the app logs the user out (LogoutWatcherInteractor). */
interface LogoutEventSource {
    fun events(): Flow<Unit>
}

/** The transport's logout events: each session that the server closes on its side. */
class SessionClosedEvents(private val pipes: QuoteStream) : LogoutEventSource {
    /**
     * A non-Error state casts to null, which is never that exception, so it is dropped; each
     * matching state emits once, repeats included.
     */
    override fun events(): Flow<Unit> = pipes.primary.toFlow()
        .filter { (it as? ConnectionState.Error)?.error is SessionClosedOnRemoteSideException }
        .map { }
}
