package com.fenvetro.aurora.mobile.common.domain.quotes

/** The Koin module of the quotes use case; its definitions are generated into org.koin.ksp.generated. */
class QuotesDomainModule
