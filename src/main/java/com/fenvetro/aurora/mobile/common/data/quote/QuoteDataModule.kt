package com.fenvetro.aurora.mobile.common.data.quote

/**
 * The Koin module of the quotes data layer: its repository and mappings. The definitions are generated
 * into org.koin.ksp.generated, and the app loads them as QuoteDataModule().module.
 */
class QuoteDataModule
