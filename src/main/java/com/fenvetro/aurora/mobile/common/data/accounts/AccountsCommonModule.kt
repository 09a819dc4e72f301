package com.fenvetro.aurora.mobile.common.data.accounts

import app.ui.AccountsCache
import app.ui.AccountsPrefsRepo
import app.ui.CurrentAccountRepo
import app.ui.CurrentAccountSource
import app.ui.CurrentAccountStore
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
}
