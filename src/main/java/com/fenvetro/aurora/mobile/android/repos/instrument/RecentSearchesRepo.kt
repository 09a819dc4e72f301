/*
 * Persists the recent-search list as one preferences entry. Each time the data store holder emits
 * a non-null data store, a preference value is built on it with the JSON converters below and an
 * empty-set default. The resulting per-store values are passed to flatten to form the exposed
 * Value.
 */
package com.fenvetro.aurora.mobile.android.repos.instrument

import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.easyprefs.Converter
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.preferencesValue
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject
import app.ui.DataStoreHolder

class RecentSearchesRepo(
    private val dataStoreHolder: DataStoreHolder,
) {

    // Recent searches are stored as a JSON array string under a single preferences key
    val searchedSymbols: Value<Set<SearchedSymbol>> = flatten(
        dataStoreHolder.get().filterNotNull().map { dataStore ->
            preferencesValue(
                dataStore,
                stringPreferencesKey("recent_searches"),
                Converter.converter(Companion::serialize, Companion::deserialize),
                emptySet(),
            )
        }
    )

    /**
     * Equality covers both fields, so the set keeps the same symbol twice when the times differ
     * and merges only exact repeats.
     */
    data class SearchedSymbol(
        val symbol: String,
        val time: Long,
    )

    private companion object {
        // Writes one object per entry, in the set's iteration order. For example,
        // {SearchedSymbol("EURUSD", 1000)} becomes [{"symbol":"EURUSD","time":1000}].
        private fun serialize(value: Set<SearchedSymbol>): String {
            return JSONArray().apply {
                for (entry in value) {
                    put(JSONObject().apply {
                        put("symbol", entry.symbol)
                        put("time", entry.time)
                    })
                }
            }.toString()
        }

        // Reverses serialize, and the insertion-ordered mutable set keeps the stored array order.
        // Malformed JSON or a missing key makes org.json throw JSONException.
        private fun deserialize(storedValue: String): Set<SearchedSymbol> {
            val array = JSONArray(storedValue)
            return mutableSetOf<SearchedSymbol>().apply {
                for (i in 0 until array.length()) {
                    array.getJSONObject(i).apply {
                        add(
                            SearchedSymbol(
                                symbol = getString("symbol"),
                                time = getLong("time"),
                            )
                        )
                    }
                }
            }
        }
    }
}
