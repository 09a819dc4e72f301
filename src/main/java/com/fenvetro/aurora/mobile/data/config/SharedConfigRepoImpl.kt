/*
 * Keeps a debug flag for position indication in a Preferences DataStore, exposing it as a Flow and
 * flipping it on each toggle.
 */
package com.fenvetro.aurora.mobile.data.config

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ui.DebugSettings
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.booleanValue
import kotlinx.coroutines.flow.Flow

class SharedConfigRepoImpl(private val preferences: DataStore<Preferences>) : DebugSettings {
    /**
     * Stored under the key "positionIndication.enabled", with false as its default.
     */
    private val positionIndicationEnabled: Value<Boolean> =
        preferences.booleanValue("positionIndication.enabled", false)

    override fun getPositionIndicationFlow(): Flow<Boolean> {
        return positionIndicationEnabled.get()
    }

    override suspend fun togglePositionIndicators() {
        // Inverts the stored value, so a false flag becomes true and a second call restores false.
        positionIndicationEnabled.edit { enabled -> !enabled }
    }
}
