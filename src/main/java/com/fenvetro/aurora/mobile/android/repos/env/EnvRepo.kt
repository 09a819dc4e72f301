/*
 * Holds server settings: a predefined server set read once from a raw JSON resource, and
 * preference-backed values for custom servers and the current selections. The resource and the
 * stored custom servers share one JSON format, an array of objects with a name and an addresses
 * array, which deserialize and serialize convert to and from a set of Env.
 */
package com.fenvetro.aurora.mobile.android.repos.env

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenvetro.aurora.mobile.android.R
import com.fenvetro.easyprefs.Converter
import com.fenvetro.easyprefs.intValue
import com.fenvetro.easyprefs.longValue
import com.fenvetro.easyprefs.preferencesValue
import com.fenvetro.easyprefs.stringValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONObject

/**
 * [awaitPredefined] returns the predefined set of servers.
 * Also we store custom and selected settings:
 * `selected address`, `selected api`
 * and `selected server`.
 */

class EnvRepo(
    private val io: CoroutineDispatcher,
    private val app: CoroutineScope,
    private val context: Context,
    private val prefs: DataStore<Preferences>,
) {

    companion object {

        /**
         * Throws JSONException if the text is not an array or an entry lacks either key.
         * Duplicates collapse, so [{"name":"a","addresses":["x","x"]}] yields one Env named a with
         * addresses {x}.
         */
        private fun deserialize(json: String): Set<Env> {
            val rootArray = JSONArray(json)
            val set = mutableSetOf<Env>()
            for (index in 0 until rootArray.length()) {
                val jsonObject = rootArray.getJSONObject(index)
                val name = jsonObject.getString("name")
                val addressesArray = jsonObject.getJSONArray("addresses")
                val addresses = (0 until addressesArray.length())
                    .map { addressesArray.getString(it) }
                val env = Env(name, addresses.toSet())
                set += env
            }
            return set
        }

        /**
         * Writes addresses in the set's iteration order, which deserialize keeps, so equality
         * survives a round trip through preferences.
         */
        private fun serialize(servers: Set<Env>): String {
            val rootArray = JSONArray()
            for (server in servers) {
                val jsonObject = JSONObject()
                    .put("name", server.name)
                val addresses = JSONArray()
                for (address in server.addresses) {
                    addresses.put(address)
                }
                jsonObject.put("addresses", addresses)
                rootArray.put(jsonObject)
            }
            return rootArray.toString()
        }
    }

    /**
     * The custom equals makes two servers with the same name but addresses {x, y} and {y, x}
     * unequal, unlike plain set equality.
     */
    data class Env(val name: String, val addresses: Set<String>) {

        // Addresses are compared in iteration order
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Env) return false
            if (name != other.name) return false
            if (!addresses.toTypedArray().contentEquals(other.addresses.toTypedArray())) return false
            return true
        }

        /**
         * Multiplies the name hash by 31 and adds an order-sensitive hash of the addresses, so
         * servers that are equal under equals also get equal hashes.
         */
        override fun hashCode(): Int = name.hashCode() * 31 + addresses.toTypedArray().contentHashCode()
    }

    /**
     * Starts reading on the io dispatcher as soon as the repo is built, with no wait for a caller.
     * Each await then gets the same parsed set, or rethrows the same failure.
     */
    private val predefined = app.async(io) {
        context
            .resources
            .openRawResource(R.raw.predefined_servers)
            .reader()
            .use { reader -> reader.readText() }
            .let { json -> deserialize(json) }
    }

    /**
     * Loaded only once.
     */
    suspend fun awaitPredefined(): Set<Env> = predefined.await()

    /**
     * User defined servers.
     */
    val customs = prefs.preferencesValue(
        stringPreferencesKey("custom_servers"),
        Converter.converter(::serialize, ::deserialize),
        setOf<Env>()
    )

    /**
     * Each of these selection and version values is stored under its own key in the same DataStore
     * as the custom servers.
     */
    val selectedServer = prefs.stringValue("selected_server")

    val selectedAddress = prefs.stringValue("selected_address")

    val selectedApi = prefs.intValue("selected_api")

    val lastAppVersion = prefs.longValue("last_app_version")
}
