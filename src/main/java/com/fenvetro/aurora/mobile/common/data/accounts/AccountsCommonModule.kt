package com.fenvetro.aurora.mobile.common.data.accounts

import app.ui.AccountMetricsLoader
import app.ui.AccountMetricsRepo
import app.ui.AccountsCache
import app.ui.AccountsFlowProvider
import app.ui.AccountsMapper
import app.ui.AccountsNavigator
import app.ui.AccountsPreferences
import app.ui.AccountsPrefsRepo
import app.ui.CurrentAccountRepo
import app.ui.CurrentAccountSource
import app.ui.CurrentAccountStore
import app.ui.GetAccountsMetricsUseCase
import kotlinx.coroutines.flow.Flow
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

fun accountsCommonModule() = module {
    // One instance shared by every injection, under each of its types.
    single {
        CurrentAccountRepoImpl(get(named("user")))
    } binds arrayOf(CurrentAccountRepo::class, CurrentAccountSource::class, CurrentAccountStore::class)

    // A new instance on each injection.
    factory {
        AccountsPrefsRepoImpl(get(named("accounts_preferences")))
    } bind AccountsPrefsRepo::class

    // The current account of the shared layer's features (summaries, buy/sell, the chart).
    factory<AccountsCache> { CurrentAccountUseCase(get(), get()) }

    // The rest of the account card's use cases (AccountsStoreFactory takes them).
    factory<AccountsPreferences> { AccountsFlowProvider(get(), get(named("io"))) }
    factory<GetAccountsMetricsUseCase> { AccountsMetricsUseCase(get(), AccountMetricsLoader(get(), get(), get(named("io")))) }
    factory<AccountsMapper> {
        val metrics = get<AccountMetricsRepo>()
        object : AccountsMapper {
            override fun invoke(): Flow<Map<Long, List<app.ui.Currency>>> = metrics.getDisplayMetricsCurrencies()
        }
    }
    factory<AccountsNavigator> { get<AccountsPrefsRepo>() }
}
