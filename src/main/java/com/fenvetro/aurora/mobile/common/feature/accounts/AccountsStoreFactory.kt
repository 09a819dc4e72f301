/*
 * Builds the accounts feature's MVIKotlin store and returns it as an AccountsFeature, with every
 * Store member delegated to the store made by the injected StoreFactory. Each create call passes
 * the held dependencies to a new AccountsExecutor and pairs it with an AccountsReducer. Auto-init
 * is off, so the caller must call init(); only then does the bootstrapper dispatch the Initialize
 * event with the theme flag.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts

import app.ui.AccountsAnalytics
import app.ui.AccountsCache
import app.ui.AccountsMapper
import app.ui.AccountsNavigator
import app.ui.AccountsPreferences
import app.ui.AnalyticsSink
import app.ui.GetAccountsMetricsUseCase
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

internal class AccountsStoreFactory(
    private val storeFactory: StoreFactory,
    private val analytics: AnalyticsSink,
    private val getAccountsUseCase: AccountsPreferences,
    private val getAccountsMetricsUseCase: GetAccountsMetricsUseCase,
    private val getCurrentAccountUseCase: AccountsCache,
    private val getDisplayCurrenciesUseCase: AccountsMapper,
    private val setDisplayCurrencyUseCase: AccountsNavigator,
    private val getPrimaryButtonsUseCase: AccountsAnalytics,
) {

    /**
     * The theme flag reaches the store only through that one bootstrapped event, so a store keeps
     * the value it was created with; a different value needs another create call.
     */
    fun create(isDarkTheme: Boolean): AccountsFeature =
        object : AccountsFeature,
            Store<AccountsFeature.Action, AccountsFeature.State, AccountsFeature.Effect> by storeFactory.create(
                "AccountsStore",
                false,
                AccountsFeature.State.initialState,
                SimpleBootstrapper(ScreenEvent.Initialize(isDarkTheme)),
                {
                    AccountsExecutor(
                        analytics = analytics,
                        getAccounts = getAccountsUseCase,
                        getAccountsMetrics = getAccountsMetricsUseCase,
                        getCurrentAccount = getCurrentAccountUseCase,
                        getDisplayCurrencies = getDisplayCurrenciesUseCase,
                        setDisplayCurrency = setDisplayCurrencyUseCase,
                        getPrimaryButtons = getPrimaryButtonsUseCase,
                    )
                },
                AccountsReducer(),
            ) {}
}
