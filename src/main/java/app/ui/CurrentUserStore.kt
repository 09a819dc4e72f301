/*
 * Records a newly logged-in user's name as current, through one suspending call.
 */
package app.ui

/** Keeps the name of the user who has just logged in as the current one. */
interface CurrentUserStore {
    suspend fun sync(userName: String)
}
