/*
 * Exposes the current user's preference DataStore as a flow whose values may be null, so
 * collectors must handle both cases.
 */
package app.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/** The DataStore of the user now logged in; it emits again when the user changes. */
interface DataStoreHolder {
    fun get(): Flow<DataStore<Preferences>?>
}
