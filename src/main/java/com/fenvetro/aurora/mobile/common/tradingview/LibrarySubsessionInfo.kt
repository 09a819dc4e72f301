/*
 * Serializable description of one subsession, keyed by a LibrarySessionId; its two nullable fields
 * map to snake_case JSON keys.
 */
package com.fenvetro.aurora.mobile.common.tradingview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LibrarySubsessionInfo(
    val description: String,
    val id: LibrarySessionId,
    val session: String,
    @SerialName("session_correction")
    val sessionCorrection: String?,
    @SerialName("session_display")
    val sessionDisplay: String?
)
