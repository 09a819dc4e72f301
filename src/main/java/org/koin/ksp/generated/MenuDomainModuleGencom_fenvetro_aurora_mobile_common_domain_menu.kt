package org.koin.ksp.generated

import com.fenvetro.aurora.mobile.common.domain.menu.MenuDomainModule
import app.ui.MenuRepo
import app.ui.MenuStateProvider
import app.ui.GetMenuItemsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

public val menuDomainModule: Module = module {
    // Factory: every lookup builds a new MenuStateProvider, also resolvable as GetMenuItemsUseCase; it
    // needs a dispatcher declared as "io".
    factory<MenuStateProvider>(qualifier = null, definition = { MenuStateProvider(get<MenuRepo>(), get<CoroutineDispatcher>(qualifier = named("io"))) })
        .bind(GetMenuItemsUseCase::class)
}

public fun MenuDomainModule.menuDomainModule(): Module = menuDomainModule
