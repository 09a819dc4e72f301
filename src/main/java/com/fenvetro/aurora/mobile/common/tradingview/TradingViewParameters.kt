/*
 * Builds the chart page's query string. A Uri.Builder with no scheme or host yields only "?" and
 * the encoded pairs, so symbol "ABC", Dark and an empty feature set give symbol=ABC, theme=dark,
 * the resolution's JSON content, and an empty disabledFeatures value. Features are joined by their
 * toString with commas.
 */
package com.fenvetro.aurora.mobile.common.tradingview

import android.net.Uri
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive

/** What the chart page is opened with; the page reads it from its query string. */
data class TradingViewParameters(
    val symbol: String,
    val theme: Theme,
    val resolution: Resolution,
    val disabledFeatures: Set<*>,
) {
    /**
     * Sent lowercased, as "light" or "dark".
     */
    enum class Theme { Light, Dark }

    /** The query string, with its leading "?", that follows the page's address. */
    fun toParamString(): String = Uri.Builder()
        .appendQueryParameter("symbol", symbol)
        .appendQueryParameter("theme", theme.name.lowercase())
        .appendQueryParameter("resolution", Json.encodeToJsonElement(Resolution.serializer(), resolution).jsonPrimitive.content)
        .appendQueryParameter("disabledFeatures", disabledFeatures.joinToString(","))
        .build()
        .toString()
}
