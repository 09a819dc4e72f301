/*
 * Declares a Koin module, created on first use, for quote data. It holds a repository built from
 * the instruments API and the mapper registry, and a named converter for quote mapping. Two
 * accessors return the same module.
 */
package org.koin.ksp.generated

import app.ui.InstrumentsApi
import app.ui.MapperRegistry
import app.ui.QuoteRepository
import app.ui.TypeConverter
import com.fenvetro.aurora.mobile.common.data.quote.QuoteDataModule
import com.fenvetro.aurora.mobile.common.data.quote.QuoteRepoImpl
import com.fenvetro.aurora.mobile.common.data.quote.mapping.quoteMapping
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val quoteDataModule: Module = module(createdAtStart = false) {
	// Bound to QuoteRepository, so callers that ask for the interface get a new QuoteRepoImpl each
	// time.
	factory<QuoteRepoImpl> { QuoteRepoImpl(get<InstrumentsApi>(),get<MapperRegistry>()) } bind QuoteRepository::class
	// Reachable only with the "quoteMapping" qualifier, and each request calls quoteMapping()
	// again.
	factory<TypeConverter> (named("quoteMapping")) { quoteMapping() } bind TypeConverter::class
}

public fun QuoteDataModule.quoteModule(): Module = quoteDataModule

/**
 * The accessor by which the app includes this module.
 */
public val QuoteDataModule.module: Module get() = quoteDataModule
