/*
 * Declares a Koin module where each request for GetShortcutItemsUseCaseImpl or
 * GetShortcutItemsUseCase builds a fresh instance, and returns that same module object from an
 * extension property on ShortcutsDomainModule.
 */
package org.koin.ksp.generated

import app.ui.GetShortcutItemsUseCase
import com.fenvetro.aurora.mobile.common.domain.shortcuts.GetShortcutItemsUseCaseImpl
import com.fenvetro.aurora.mobile.common.domain.shortcuts.ShortcutsDomainModule
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

public val com_fenvetro_aurora_mobile_common_domain_shortcuts_ShortcutsDomainModule: Module = module {
      factory<GetShortcutItemsUseCaseImpl> {
        // The first argument resolves by type and the second by the "io" name, both at build time.
        GetShortcutItemsUseCaseImpl(get(), get(StringQualifier("io")))
      } bind GetShortcutItemsUseCase::class
    }

public val ShortcutsDomainModule.shortcutsDomainModule: Module
    get() {
      return com_fenvetro_aurora_mobile_common_domain_shortcuts_ShortcutsDomainModule
    }
