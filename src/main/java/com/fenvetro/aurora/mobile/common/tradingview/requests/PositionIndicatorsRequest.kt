/*
 * Payload-free serializable singleton; equality and toString come from data object.
 */
package com.fenvetro.aurora.mobile.common.tradingview.requests

import kotlinx.serialization.Serializable

@Serializable
data object PositionIndicatorsRequest
