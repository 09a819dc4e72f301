/*
 * Maps a DataStore name to the okio Path of its file.
 */
package app.ui

import okio.Path

/** Where the DataStore of a given name keeps its file. */
interface DataStorePathProvider {
    fun get(name: String): Path
}
