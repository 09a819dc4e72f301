package com.fenvetro.aurora.mobile.common.domain.instrument

/** The Koin module of the instrument service; its definitions are generated into org.koin.ksp.generated. */
class InstrumentDomainModule
