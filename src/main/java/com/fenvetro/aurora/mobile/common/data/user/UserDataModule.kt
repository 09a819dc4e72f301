package com.fenvetro.aurora.mobile.common.data.user

/** The Koin module of the last user's store; its definitions are generated into org.koin.ksp.generated. */
class UserDataModule
