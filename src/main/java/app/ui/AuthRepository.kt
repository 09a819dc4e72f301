/*
 * Declares login and password-reset calls along with a flow of optional string-to-string maps.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

interface AuthRepository {
   /**
    * Suspends, so it may return the suspended marker instead of a result.
    */
   suspend fun login(username: String, password: String)

   /**
    * The flow emits null as well as maps, so collectors must handle both.
    */
   fun getStateFlow(): Flow<Map<String, String>?>

   suspend fun requestPasswordReset(username: String)
}
