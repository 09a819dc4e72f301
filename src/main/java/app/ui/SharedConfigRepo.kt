/*
 * The position-indication setting is read as a Flow and changed only by a suspending toggle; no
 * setter takes a value.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

/** Settings shared by the app's screens, kept on the device. */
interface SharedConfigRepo {
    /** Whether charts mark the account's positions; false until turned on. */
    fun getPositionIndicationFlow(): Flow<Boolean>

    suspend fun togglePositionIndicators()
}
