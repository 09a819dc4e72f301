/*
 * Serializable singleton request carrying no fields, so every instance is identical.
 */
package com.fenvetro.aurora.mobile.common.tradingview.requests

import kotlinx.serialization.Serializable

@Serializable
data object ThemeColorsRequest
