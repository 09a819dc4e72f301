package org.koin.ksp.generated

import app.ui.CurrentUserSyncer
import com.fenvetro.aurora.mobile.common.domain.user.UserDomainModule
import app.ui.UserSessionSource
import app.ui.UserFlowFactory
import app.ui.CurrentUserStore
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

public val userDomainModuleDefinitions: Module = module {
	// factory builds a new UserFlowFactory on every lookup and binds it as UserSessionSource, so consumers
	// must ask for UserSessionSource. Its dispatcher is the one registered under the "io" qualifier.
	factory {
		UserFlowFactory(
			get(),
			get<CoroutineDispatcher>(StringQualifier("io")),
		)
	} bind UserSessionSource::class
	// Also a factory, so each CurrentUserSyncer request gets a new instance.
	factory {
		CurrentUserSyncer(get())
	} bind CurrentUserStore::class
}

public val UserDomainModule.userDomainModule: Module
  get() = userDomainModuleDefinitions
