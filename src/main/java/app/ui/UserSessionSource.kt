/*
 * Exposes the logged-in user's name as a Flow obtained by invoking the source.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

/** The name of the user now logged in on this device (the last one who logged in), or null before any login. */
interface UserSessionSource {
    operator fun invoke(): Flow<String?>
}
