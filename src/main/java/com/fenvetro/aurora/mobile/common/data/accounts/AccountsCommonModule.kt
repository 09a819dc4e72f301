package com.fenvetro.aurora.mobile.common.data.accounts

import app.ui.AccountsPrefsRepo
import app.ui.CurrentAccountRepo
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

fun accountsCommonModule() = module {
    // One instance shared by every injection.
    single {
        CurrentAccountRepoImpl(get(named("user")))
    } bind CurrentAccountRepo::class

    // A new instance on each injection.
    factory {
        AccountsPrefsRepoImpl(get(named("accounts_preferences")))
    } bind AccountsPrefsRepo::class
}
