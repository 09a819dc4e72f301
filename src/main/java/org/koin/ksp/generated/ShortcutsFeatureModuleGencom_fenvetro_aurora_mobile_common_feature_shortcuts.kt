package org.koin.ksp.generated

import app.ui.AccountsRepository
import app.ui.AnalyticsSink
import app.ui.ShortcutItemsUseCase
import app.ui.ShortcutsFeatureModule
import app.ui.createStore
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsContract
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsStoreFactory
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public fun ShortcutsFeatureModule.shortcutsFeatureModule(): Module = org.`koin`.`ksp`.`generated`.`shortcutsFeatureModule`

public val shortcutsFeatureModule: Module = module {
  factory<ShortcutsStoreFactory> {
    ShortcutsStoreFactory(
      accountsRepository = get<AccountsRepository>(),
      shortcutItemsUseCase = get<ShortcutItemsUseCase>(),
      analyticsSink = get<AnalyticsSink>()
    )
  }
  // Each resolution builds a new store. Callers must pass one Boolean through parametersOf, or
  // resolution fails.
  factory<ShortcutsContract> {
    val factory = get<ShortcutsStoreFactory>()
    // Parameters are looked up by type, so this is the only Boolean the caller supplies.
    val shouldCheckLastShortcut = it.get<Boolean>()
    factory.createStore(shouldCheckLastShortcut)
  }.bind<ShortcutsContract>()
}
