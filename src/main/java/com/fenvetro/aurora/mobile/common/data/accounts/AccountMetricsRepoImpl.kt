/*
 * Reads accounts from the accounts API and turns them into per-account metrics and per-account
 * lists of display currencies. getAccountMetrics sends a new request through getAccounts for each
 * value of the currency flow, while getDisplayMetricsCurrencies sends one request fixed to "AUTO".
 * Both map responses through the mapper registry, and "AUTO" links them: a null symbol becomes
 * "AUTO", and "AUTO" mode means the account's own currency.
 */
package com.fenvetro.aurora.mobile.common.data.accounts

import app.ui.AccountMetricsRepo
import app.ui.AccountsApi
import app.ui.Currency
import app.ui.MapperRegistry
import app.ui.map
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import com.fenvetro.aurora.mobile.pipes.coroutines.join
import com.fenvetro.aurora.mobile.pipes.coroutines.joinFlow
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class AccountMetricsRepoImpl(
    private val accountsApi: AccountsApi,
    private val mapper: MapperRegistry
) : AccountMetricsRepo {

    override fun getAccountMetrics(accountId: Long, currencySymbol: Flow<String?>): Flow<List<AccountMetric>> =
        getAccounts(currencySymbol)
            .map { response ->
                val account = response.accounts.first { it.key.id == accountId }
                // In "AUTO" mode the metrics use the account's own currency; in any other mode the
                // response's currency settings are passed as the display currency.
                val currency = if (response.currencySettings.currencyMode.equals("AUTO"))
                    account.currency else response.currencySettings
                mapper.map<AccountTO, List<AccountMetric>>(account, "displayCurrency" to currency)
            }

    override fun getDisplayMetricsCurrencies(): Flow<Map<Long, List<Currency>>> =
        accountsApi.accounts().join(
            AccountsRequestTO().apply { currencyMode = "AUTO" }
        ).map { response ->
            val currencyList = response.availableMetricsDisplayCurrencies.map { mapper.map<CurrencyTO, Currency>(it) }
            response.accounts.map { acc ->
                val accountId: Long = mapper.map<AccountKeyTO, Long>(acc.key)
                // "AUTO" stands for the account's own currency
                val baseCurrencies = currencyList.map {
                    // Example: the list [AUTO, USD, EUR] for a USD account becomes [USD, USD,
                    // EUR], and distinctBy then keeps the first of each code, giving [USD, EUR].
                    if (it.code == "AUTO") mapper.map<CurrencyTO, Currency>(acc.currency) else it
                }.distinctBy { it.code }
                // If two accounts map to the same id, toMap keeps the later one.
                accountId to baseCurrencies
            }.toMap()
        }

    private fun getAccounts(currencySymbol: Flow<String?>): Flow<AccountsResponseTO> =
        accountsApi.accounts().joinFlow(
            currencySymbol
                .map {
                    AccountsRequestTO().apply {
                        // A null symbol asks for "AUTO", which getAccountMetrics reads as the
                        // account's own currency.
                        currencyMode = it ?: "AUTO"
                    }
                }
        )

    companion object
}
