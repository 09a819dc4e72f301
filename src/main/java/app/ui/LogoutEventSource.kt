package app.ui

import kotlinx.coroutines.flow.Flow

/** Tells when the user's session has ended elsewhere, so that the app logs the user out (LogoutWatcherInteractor). */
interface LogoutEventSource {
    fun events(): Flow<Unit>
}
