/*
 * Checks that CurrentUserDataStoreHolder hands out one preferences DataStore per user id, taken
 * from a flow, and built through DefaultDataStoreProvider. The test walks the user through null,
 * alice, bob, null and alice again. It edits alice's store once, then checks what each later store
 * holds and which instances are reused.
 */
package com.fenvetro.aurora.mobile.common.di.datastores

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.PreferencesDataStoreFactory
import app.ui.StringListLookup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CurrentUserDataStoreHolderTest {

    @Test
    fun eachUserKeepsPreferencesOfTheirOwn() = runBlocking {
        // The provider gets its own SupervisorJob scope, which is cancelled at the end, so the
        // stores it opens do not outlive the test.
        val scope = CoroutineScope(SupervisorJob())
        val context = ApplicationProvider.getApplicationContext<Context>()
        val provider = DefaultDataStoreProvider(PreferencesDataStoreFactory(context), Dispatchers.IO, scope)
        val user = MutableStateFlow<String?>(null)
        val holder = CurrentUserDataStoreHolder(provider, { user }, StringListLookup<DataMigration<Preferences>> { emptyList() })
        val theme = stringPreferencesKey("theme")

        assertNull(holder.get().first())

        user.value = "alice"
        // filterNotNull skips any null that the holder still emits before it reacts to the new
        // user.
        val alice = holder.get().filterNotNull().first()
        alice.edit { it[theme] = "dark" }

        user.value = "bob"
        val bob = holder.get().filterNotNull().first()
        assertNull(bob.data.first()[theme])

        // Logged out: the last user's store stays.
        user.value = null
        // assertSame checks identity: after logout the holder returns the very same bob instance,
        // not a reopened store.
        assertSame(bob, holder.get().first())

        user.value = "alice"
        val aliceAgain = holder.get().filterNotNull().first()
        // Returning to alice yields her original instance with "dark" still saved, so stores are
        // kept per user.
        assertSame(alice, aliceAgain)
        assertEquals("dark", aliceAgain.data.first()[theme])
        scope.cancel()
    }
}
