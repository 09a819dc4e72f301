/*
 * start launches one collector in appScope. Events are handled one at a time: each reads the
 * session once and runs a whole logout before the next event is taken.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import app.ui.LogoutEventSource
import app.ui.UserSessionSource
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Logs the current user out on each logout event, for as long as the app runs; with no user there is nothing to do.
 */
class LogoutWatcherInteractor(
    private val logoutEvents: LogoutEventSource,
    private val userSessionSource: UserSessionSource,
    private val logoutInteractor: Provider<LogoutInteractor>,
    private val appScope: CoroutineScope,
) {
    /**
     * Null before start; a job that has finished or been cancelled lets start launch a new one.
     */
    private var job: Job? = null

    /** Starts watching; a second start keeps the first watch. */
    @Synchronized
    fun start() {
        if (job?.isActive == true) return
        job = appScope.launch {
            logoutEvents.events().collect {
                // LogoutInteractor is fetched from the provider on each event.
                if (userSessionSource().first() != null) logoutInteractor.get().logout()
            }
        }
    }
}
