package com.fenvetro.aurora.mobile.common.data.accounts

/**
 * The Koin module of the accounts data layer: its repository and mappings. The definitions are generated
 * into org.koin.ksp.generated, and the app loads them as AccountsDataModule().module.
 */
class AccountsDataModule
