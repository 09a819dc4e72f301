/*
 * Stores one user's string settings in an RxDataStore of Preferences whose file name includes the
 * username. Each key is exposed as a delegated property, and the class implements ChartStateStore
 * through chartState.
 */
package app.ui

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.rxjava2.RxDataStore

class UserPreferences(
    context: Context,
    username: String,
) : ChartStateStore {
    /**
     * The file name is fixed per instance from the username; for example, "u1" gives
     * "app_prefs.u1".
     */
    private val Context.dataStoreDelegated: RxDataStore<Preferences> by rxDataStoreDelegate(preferencesFileName(username))

    val dataStore: RxDataStore<Preferences> = context.dataStoreDelegated

    private var userName: String by dataStore.preferenceState(userNameKey)

    var positionsViewMode: String by dataStore.preferenceState(positionsViewModeKey)

    var ordersViewMode: String by dataStore.preferenceState(ordersViewModeKey)

    override var chartState: String by dataStore.preferenceState(chartStateKey)

    companion object {

        private const val PREFS_PREFIX = "app_prefs"

        // The key names are the same in every user's file, so users are kept apart only by the
        // file name.
        private val positionsViewModeKey: Preferences.Key<String> = stringPreferencesKey(".positions_view_mode")
        private val ordersViewModeKey: Preferences.Key<String> = stringPreferencesKey(".orders_view_mode")
        private val chartStateKey: Preferences.Key<String> = stringPreferencesKey(".chart_state")
        private val userNameKey: Preferences.Key<String> = stringPreferencesKey(".user_name")

        // Each user gets a separate preferences file.
        private fun preferencesFileName(uid: String): String = "$PREFS_PREFIX.$uid"

    }
}
