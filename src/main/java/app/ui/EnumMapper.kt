/*
 * Each map lowercases an enum constant's name with Kotlin's locale-independent lowercase, so a
 * name like CASH_IN becomes cash_in whatever the device locale.
 */
package app.ui

import com.fenvetro.aurora.mobile.analytics.AnalyticsAppUrlType
import com.fenvetro.aurora.mobile.analytics.AnalyticsCashType
import com.fenvetro.aurora.mobile.analytics.AnalyticsPlatformType
import com.fenvetro.aurora.mobile.analytics.AnalyticsPositionType

/** Enum values as analytics events send them. */
object EnumMapper {
    fun map(type: AnalyticsAppUrlType): String = type.name.lowercase()

    fun mapPlatform(type: AnalyticsPlatformType): String = type.name.lowercase()

    fun mapCash(type: AnalyticsCashType): String = type.name.lowercase()

    fun mapPosition(type: AnalyticsPositionType): String = type.name.lowercase()
}
