/*
 * Checks that a DataStore-backed preference value reads its default "light" while the key is
 * absent, stores a written value under the key, and that editing back to the default leaves the
 * key with no stored value.
 */
package com.fenvetro.easyprefs

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class PreferenceValueTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun storedValueReadsBackAndTheDefaultIsStoredAsNull() = runBlocking {
        // The store runs its work in this scope, so it is cancelled at the end; otherwise its
        // coroutines would outlive the test.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // The temporary file is deleted at once so the store starts from a missing file, which
        // DataStore reads as empty preferences.
        val store = PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("prefs.preferences_pb").also { it.delete() } }
        val key = stringPreferencesKey("theme")
        val value = store.preferencesValue(key, Converter.identity(), "light")

        assertEquals("light", value.get().first())
        value.set("dark")
        assertEquals("dark", value.get().first())
        assertEquals("dark", store.data.first()[key])
        // The lambda sees "dark" and returns "light", the same value as the default.
        value.edit { if (it == "dark") "light" else "dark" }
        assertEquals("light", value.get().first())
        // After writing the default, the key holds no value, so the lookup gives null.
        assertEquals(null, store.data.first()[key])
        scope.cancel()
    }
}
