/*
 * Translates an account's repository-level cash and platform types into two other enumerations:
 * the analytics event values and the account model's nested types. Each function is an exhaustive
 * when over three values, so each value maps to exactly one result, and UNKNOWN stays UNKNOWN on
 * every side.
 */
package app.ui

import com.fenvetro.aurora.mobile.analytics.AnalyticsCashType
import com.fenvetro.aurora.mobile.analytics.AnalyticsPlatformType
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.model.accounts.Account

/** The account's cash type as analytics events name it. */
object CashTypeMapper {
    fun toAnalyticsCashType(cashType: CashType): AnalyticsCashType = when (cashType) {
        CashType.CASH -> AnalyticsCashType.CASH
        CashType.MARGIN -> AnalyticsCashType.MARGIN
        CashType.UNKNOWN -> AnalyticsCashType.UNKNOWN
    }

    /**
     * Maps into the account model's own CashType, whose constants are spelled in mixed case; there
     * is no else branch, so a new repository value fails compilation here until it is mapped.
     */
    fun toAccount(cashType: CashType): Account.CashType = when (cashType) {
        CashType.CASH -> Account.CashType.Cash
        CashType.MARGIN -> Account.CashType.Margin
        CashType.UNKNOWN -> Account.CashType.Unknown
    }
}

/** The account's platform as analytics events name it. */
object PlatformTypeMapper {
    fun toAnalyticsPlatformType(platformType: PlatformType): AnalyticsPlatformType = when (platformType) {
        PlatformType.DEMO -> AnalyticsPlatformType.DEMO
        PlatformType.LIVE -> AnalyticsPlatformType.LIVE
        PlatformType.UNKNOWN -> AnalyticsPlatformType.UNKNOWN
    }

    /**
     * Same shape for platforms: each repository constant becomes its counterpart in the account
     * model, e.g. DEMO becomes Account.PlatformType.Demo.
     */
    fun toAccount(platformType: PlatformType): Account.PlatformType = when (platformType) {
        PlatformType.DEMO -> Account.PlatformType.Demo
        PlatformType.LIVE -> Account.PlatformType.Live
        PlatformType.UNKNOWN -> Account.PlatformType.Unknown
    }
}
