package com.fenvetro.aurora.mobile.common.domain.user

/** The Koin module of the current user's flow and syncer; its definitions are generated into org.koin.ksp.generated. */
class UserDomainModule
