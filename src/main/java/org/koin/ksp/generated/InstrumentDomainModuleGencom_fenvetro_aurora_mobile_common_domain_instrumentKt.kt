/*
 * Registers InstrumentService in a Koin module and exposes that module through an
 * InstrumentDomainModule extension.
 */
package org.koin.ksp.generated

import app.ui.InstrumentRepo
import app.ui.InstrumentService
import app.ui.InstrumentServiceApi
import com.fenvetro.aurora.mobile.common.domain.instrument.InstrumentDomainModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

val instrumentDomainModule: Module = module {
	// Each lookup builds a new instance that resolves as InstrumentServiceApi, and needs an
	// InstrumentRepo plus the dispatcher qualified "io".
	factory { InstrumentService(get<InstrumentRepo>(), get<CoroutineDispatcher>(StringQualifier("io"))) } bind InstrumentServiceApi::class
}

/**
 * Every call returns the same module value.
 */
fun InstrumentDomainModule.provideInstrumentDomainModule(): Module {
	return instrumentDomainModule
}
