/*
 * Turns the server's accounts feed into one shared flow of AccountListData. The request follows
 * the stored display currency: each distinct value becomes an AccountsRequestTO on the joined
 * feed, and null is sent as AUTO. Each reply is mapped once inside the shared pipeline, and the
 * latest result is replayed to new collectors. setDisplayCurrency only writes the preference. The
 * changed list arrives through the feed once the server answers the new request.
 */
package com.fenvetro.aurora.mobile.android.repos.account

import app.ui.AccountMapper.toAccountData
import app.ui.AccountMetricMapper
import app.ui.AccountsApi
import app.ui.CurrencyMapper.toCurrencyData
import app.ui.DataStoreHolder
import app.ui.toAccountKey
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountListData
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.aurora.mobile.pipes.coroutines.joinFlow
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.stringValue
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * The user's accounts from the server's accounts feed, their metrics shown in the currency the user
 * chose ("AUTO": each account's own), kept in the user's preferences.
 */
class AccountsRepo(
    scope: CoroutineScope,
    localDataSource: DataStoreHolder,
    private val accountsApi: AccountsApi,
) {

    /**
     * Null stores are skipped, so the currency is read only from a user's store. A null value
     * means no currency has been chosen yet.
     */
    private val displayCurrency: Value<String?> =
        flatten(localDataSource.get().filterNotNull().map { it.stringValue("metrics_display_currency") })

    /**
     * distinctUntilChanged keeps a rewrite of the same currency from sending a duplicate request
     * on the feed.
     */
    private val accounts: Flow<AccountListData> = flow {
        // A call once ended can't be subscribed again: each subscription of the feed takes a new one.
        emitAll(accountsApi.accounts().joinFlow(displayCurrency.get().distinctUntilChanged().map { AccountsRequestTO(it ?: AUTO) }))
    }
        .map { Result.success(toAccountListData(it)) }
        // A failed feed reaches its collectors as their error (shareIn would keep it from them), and
        // the next collection after they have all stopped subscribes afresh.
        .catch { emit(Result.failure(it)) }
        .shareIn(scope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0), replay = 1)
        .map { it.getOrThrow() }

    fun observeAccounts(): Flow<AccountListData> = accounts

    /** Shows every account's metrics in this currency, or in its own for "AUTO". */
    suspend fun setDisplayCurrency(currencyCode: String) = displayCurrency.set(currencyCode)

    /**
     * Builds the list from one reply. display is the reply's currency unless the mode is AUTO.
     * With mode AUTO, or with no settings, display is null and is passed as null to toAccountData,
     * and the list's display currency becomes an empty CurrencyData whose code is AUTO.
     */
    private fun toAccountListData(response: AccountsResponseTO): AccountListData {
        val settings = response.currencySettings
        val display = settings?.currency?.takeIf { settings.currencyMode != AUTO }
        val accounts = response.accounts.map { toAccountData(it, display) }
        // netBasedOnly needs at least one account, so an empty list gives false rather than the
        // vacuous true of all. Two NET_BASED accounts give true, while one NET_BASED and one
        // POSITION_BASED give false.
        return AccountListData(
            accounts = accounts,
            availableMetricsDisplayCurrencies = response.availableMetricsDisplayCurrencies.map(::toCurrencyData),
            displayMetricsCurrency = display?.let(::toCurrencyData) ?: CurrencyData.EMPTY.copy(currencyCode = AUTO),
            netBasedOnly = accounts.isNotEmpty() && accounts.all { it.positionType == PositionType.NET_BASED },
        )
    }

    private companion object {
        /**
         * Both the null fallback of the request and the reply's currencyMode are compared against
         * this exact text.
         */
        const val AUTO = "AUTO"
    }
}
