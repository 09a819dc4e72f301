/*
 * Serializable price source holding a required string id and name.
 */
package com.fenvetro.aurora.mobile.common.tradingview

import kotlinx.serialization.Serializable

@Serializable
data class SymbolInfoPriceSource(
    val id: String,
    val name: String,
)
