/*
 * Builds Preferences DataStores by name, with migrations that default to an empty list. create
 * only forwards to get with the same arguments, so an implementer overrides get alone and both
 * names behave alike.
 */
package app.ui

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** Makes the app's Preferences DataStores, each in a file of its own name. */
interface DataStoreProvider {
    fun get(
        name: String,
        migrations: List<DataMigration<Preferences>> = emptyList(),
    ): DataStore<Preferences>

    /** The same as [get]: the data store module asks for its stores by this name. */
    fun create(
        name: String,
        migrations: List<DataMigration<Preferences>> = emptyList(),
    ): DataStore<Preferences> = get(name, migrations)
}
