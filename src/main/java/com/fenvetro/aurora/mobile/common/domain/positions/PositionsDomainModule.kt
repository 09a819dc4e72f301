package com.fenvetro.aurora.mobile.common.domain.positions

/** The Koin module of the positions use cases; its definitions are generated into org.koin.ksp.generated. */
class PositionsDomainModule
