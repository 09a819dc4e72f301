/*
 * Declares a Koin module, created on first use, that provides the primary buttons use case built
 * from the menu items use case and an I/O dispatcher.
 */
package org.koin.ksp.generated

import app.ui.AccountsAnalytics
import app.ui.GetMenuItemsUseCase
import com.fenvetro.aurora.mobile.common.domain.primarybuttons.GetPrimaryButtonsUseCaseImpl
import com.fenvetro.aurora.mobile.common.domain.primarybuttons.PrimaryButtonsDomainModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val primaryButtonsModule: Module = module(createdAtStart = false) {
	// The dispatcher is looked up by the qualifier "io", so an unqualified CoroutineDispatcher
	// definition would not satisfy it. A new instance is made on each request.
	factory<GetPrimaryButtonsUseCaseImpl> { GetPrimaryButtonsUseCaseImpl(get<GetMenuItemsUseCase>(),get<CoroutineDispatcher>(named("io"))) } bind AccountsAnalytics::class
}

public fun PrimaryButtonsDomainModule.primaryButtonsDomainModule(): Module = primaryButtonsModule
