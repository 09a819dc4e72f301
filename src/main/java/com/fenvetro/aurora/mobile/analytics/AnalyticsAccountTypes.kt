package com.fenvetro.aurora.mobile.analytics

/** The account's platform as analytics events name it. */
enum class AnalyticsPlatformType { DEMO, LIVE, UNKNOWN }

/** The account's cash type as analytics events name it. */
enum class AnalyticsCashType { CASH, MARGIN, UNKNOWN }

/** The account's position type as analytics events name it. */
enum class AnalyticsPositionType { POSITION_BASED, NET_BASED, UNKNOWN }
