/*
 * Maps an AccountTO into the app's AccountData. Enums are carried over by name, with an UNKNOWN
 * value for null or unmatched names, and metrics go through AccountMetricMapper. The display
 * currency defaults to the account's own currency.
 */
package app.ui

import app.ui.CurrencyMapper.toCurrencyData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO

/** An account of the accounts feed as the screens read it; its metrics in [display]'s currency when one is given. */
object AccountMapper {
    /**
     * JvmOverloads gives Java callers a one-argument form without a display currency. Creation
     * time is always 0 and multi-currency metrics are always empty. Null metrics become an empty
     * list, metrics that the mapper maps to null are dropped, and stake type CFD maps to DEFAULT.
     */
    @JvmStatic
    @JvmOverloads
    fun toAccountData(to: AccountTO, display: CurrencyTO? = null) = AccountData(
        key = toAccountKey(to.key),
        accountCreationTime = 0L,
        cashType = enumOf(to.cashType?.name, CashType.UNKNOWN),
        accountCurrency = toCurrencyData(to.currency),
        displayCurrency = toCurrencyData(display ?: to.currency),
        platformType = enumOf(to.key.platformType?.name, PlatformType.UNKNOWN),
        stakeType = when (to.stakeType?.name) {
            "CFD" -> StakeType.DEFAULT
            "SPREAD_BET" -> StakeType.SPREAD_BET
            else -> StakeType.UNKNOWN
        },
        positionType = enumOf(to.positionType?.name, PositionType.UNKNOWN),
        accountMetrics = to.metrics.orEmpty().mapNotNull { AccountMetricMapper.toAccountMetric(it) },
        multiCurrencyMetrics = emptyList(),
    )

    /**
     * Matches the exact constant name. No match, including a null name, gives the unknown value
     * passed in.
     */
    private inline fun <reified E : Enum<E>> enumOf(name: String?, unknown: E): E =
        enumValues<E>().firstOrNull { it.name == name } ?: unknown
}
