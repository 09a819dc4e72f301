/*
 * Serializable data object request with no fields; one shared instance.
 */
package com.fenvetro.aurora.mobile.common.tradingview.requests

import kotlinx.serialization.Serializable

@Serializable
data object InitialSettingsRequest
