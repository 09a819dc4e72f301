/*
 * Defines the two login analytics events, which differ only in event name. Both pass the same four
 * account parameters, built by accountParams, to NamedParamsEvent's pair constructor, so the name
 * alone keeps them unequal.
 */
package app.ui

import com.fenvetro.aurora.mobile.analytics.AnalyticsCashType
import com.fenvetro.aurora.mobile.analytics.AnalyticsPlatformType
import com.fenvetro.aurora.mobile.analytics.AnalyticsPositionType

/** The first login of the app on this device, with the account it selected. */
class FirstLoginEvent(
    platformType: AnalyticsPlatformType,
    cashType: AnalyticsCashType,
    positionType: AnalyticsPositionType,
    accountId: String,
) : NamedParamsEvent("first_login", *accountParams(platformType, cashType, positionType, accountId))

/** A login after the first one, with the account it selected. */
class LoginEvent(
    platformType: AnalyticsPlatformType,
    cashType: AnalyticsCashType,
    positionType: AnalyticsPositionType,
    accountId: String,
) : NamedParamsEvent("login", *accountParams(platformType, cashType, positionType, accountId))

/**
 * Enum names go through Kotlin's locale-independent lowercase, so a constant ABC_DEF is sent as
 * abc_def on any device; this order is the one the params map keeps.
 */
private fun accountParams(
    platformType: AnalyticsPlatformType,
    cashType: AnalyticsCashType,
    positionType: AnalyticsPositionType,
    accountId: String,
): Array<Pair<String, Any?>> = arrayOf(
    "platform_type" to platformType.name.lowercase(),
    "cash_type" to cashType.name.lowercase(),
    "position_type" to positionType.name.lowercase(),
    "account_id" to accountId,
)
