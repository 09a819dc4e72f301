package com.fenvetro.aurora.mobile.common.feature.accounts

import app.ui.AccountsAnalytics
import app.ui.AccountsCache
import app.ui.AccountsMapper
import app.ui.AccountsNavigator
import app.ui.AccountsPreferences
import app.ui.AccountsRepository
import app.ui.ActionQueue
import app.ui.AnalyticsSink
import app.ui.StateStore
import app.ui.ValueProvider6

internal class AccountsStoreFactory(
    private val storeFactory: AccountsRepository,
    private val analytics: AnalyticsSink,
    private val getAccountsUseCase: AccountsPreferences,
    private val getAccountsMetricsUseCase: ValueProvider6,
    private val getCurrentAccountUseCase: AccountsCache,
    private val getDisplayCurrenciesUseCase: AccountsMapper,
    private val setDisplayCurrencyUseCase: AccountsNavigator,
    private val getPrimaryButtonsUseCase: AccountsAnalytics,
) {

    /**
     * isDarkTheme reaches the store only through the ScreenEvent.Initialize action queued at
     * creation, so later theme changes are not passed in by this factory.
     */
    fun create(isDarkTheme: Boolean): AccountsFeature =
        object : AccountsFeature,
            StateStore<AccountsFeature.Intent, AccountsFeature.State2, AccountsFeature.Label> by storeFactory.create(
                "AccountsStore",
                false,
                AccountsFeature.State2(),
                ActionQueue(ScreenEvent.Initialize(isDarkTheme)),
                {
                    // Built inside a lambda, so each call of it yields a new AccountsExecutor over
                    // the same shared dependencies.
                    AccountsExecutor(
                        analytics = analytics,
                        accountsUseCase = getAccountsUseCase,
                        accountMetricsUseCase = getAccountsMetricsUseCase,
                        currentAccountUseCase = getCurrentAccountUseCase,
                        displayCurrenciesUseCase = getDisplayCurrenciesUseCase,
                        setDisplayCurrencyUseCase = setDisplayCurrencyUseCase,
                        primaryButtonsUseCase = getPrimaryButtonsUseCase,
                    )
                },
                AccountsReducer(),
            ) {}
}
