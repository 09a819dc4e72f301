package app.ui

import com.fenvetro.aurora.mobile.analytics.AnalyticsAppUrlType

/** Enum values as analytics events send them. */
object EnumMapper {
    fun map(type: AnalyticsAppUrlType): String = type.name.lowercase()
}
