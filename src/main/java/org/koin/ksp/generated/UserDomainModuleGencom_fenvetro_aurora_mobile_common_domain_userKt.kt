package org.koin.ksp.generated

import app.ui.CurrentUserSyncer
import app.ui.UserDomainModule
import app.ui.UserFlow
import app.ui.UserFlowFactory
import app.ui.UserSyncer
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

public val userDomainModuleDefinitions: Module = module {
	// factory builds a new UserFlowFactory on every lookup and binds it as UserFlow, so consumers
	// must ask for UserFlow. Its dispatcher is the one registered under the "io" qualifier.
	factory {
		UserFlowFactory(
			dataSource = get(),
			producerDispatcher = get<CoroutineDispatcher>(StringQualifier("io")),
		)
	} bind UserFlow::class
	// Also a factory, so each CurrentUserSyncer request gets a new instance.
	factory {
		CurrentUserSyncer(current = get())
	} bind UserSyncer::class
}

public val UserDomainModule.userDomainModule: Module
  get() = userDomainModuleDefinitions
