package com.fenvetro.aurora.mobile.common.feature.accounts

/** The Koin module of the accounts feature; its definitions are generated into org.koin.ksp.generated. */
class AccountsFeatureModule
