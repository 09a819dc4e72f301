/*
 * Both members are abstract; onAuthRequired may suspend while the state answers, but onReset does
 * not.
 */
package app.ui

/**
 * A state of the user's authentication. The current state answers each authentication request of
 * the server, and decides what a reset does.
 */
interface AuthState {
    suspend fun onAuthRequired(authenticator: AuthEvent)

    fun onReset()
}
