package com.fenvetro.aurora.mobile.analytics

/** How an opened link is shown, as analytics events name it. */
enum class AnalyticsAppUrlType { IN_APP, INTERNAL_WEB, EXTERNAL_WEB }
