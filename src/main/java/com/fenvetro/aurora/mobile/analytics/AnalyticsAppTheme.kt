package com.fenvetro.aurora.mobile.analytics

/** The app's theme as analytics events name it. */
enum class AnalyticsAppTheme { SYSTEM, DARK, LIGHT }
