/*
 * Field-less serializable singleton request; all uses share one instance, no payload.
 */
package com.fenvetro.aurora.mobile.common.tradingview.requests

import kotlinx.serialization.Serializable

@Serializable
data object CssPropertiesRequest
