/*
 * current is collected eagerly in appScope, so currentUser and userId, which return the same
 * value, can be read without suspending. observeCurrentUser instead hands out a new session flow,
 * with no starting null.
 */
package com.fenvetro.aurora.mobile.android.interactors

import app.ui.CurrentUserStore
import app.ui.UserSessionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The user logged in on this device: the name of the last one who logged in, which also keys the user's own data
 * store (see CurrentUserDataStoreHolder).
 */
class CurrentUserInteractor(
    appScope: CoroutineScope,
    private val userSessionSource: UserSessionSource,
    private val currentUserStore: CurrentUserStore,
) {

    /**
     * Starts at null, so a read right after launch can be null even though a user is stored.
     */
    private val current: StateFlow<String?> = userSessionSource().stateIn(appScope, SharingStarted.Eagerly, null)

    /** The current user as last read; null before the store has been read or before any login. */
    val currentUser: String? get() = current.value

    val userId: String? get() = current.value

    fun observeCurrentUser(): Flow<String?> = userSessionSource()

    suspend fun saveUser(userName: String) {
        currentUserStore.sync(userName)
    }
}
