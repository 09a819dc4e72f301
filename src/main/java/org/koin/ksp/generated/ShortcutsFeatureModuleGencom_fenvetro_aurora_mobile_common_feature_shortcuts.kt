/*
 * Tells Koin how to build shortcuts stores: a new ShortcutsStoreFactory is assembled from injected
 * dependencies, and each ShortcutsContract lookup asks it to create one store.
 */
package org.koin.ksp.generated

import app.ui.AnalyticsSink
import app.ui.GetShortcutItemsUseCase
import app.ui.ShortcutsFeatureModule
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsContract
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsStoreFactory
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Returns the one shared top-level module value, not a new module on each call.
 */
public fun ShortcutsFeatureModule.shortcutsFeatureModule(): Module = org.`koin`.`ksp`.`generated`.`shortcutsFeatureModule`

public val shortcutsFeatureModule: Module = module {
  factory<ShortcutsStoreFactory> {
    ShortcutsStoreFactory(
      storeFactory = get<StoreFactory>(),
      getShortcutItemsUseCase = get<GetShortcutItemsUseCase>(),
      analytics = get<AnalyticsSink>()
    )
  }
  factory<ShortcutsContract> {
    val factory = get<ShortcutsStoreFactory>()
    // Read from the lookup's parameters, so callers must pass parametersOf(true) or
    // parametersOf(false); a lookup without that Boolean fails.
    val shouldCheckLastShortcut = it.get<Boolean>()
    factory.create(shouldCheckLastShortcut)
  }.bind<ShortcutsContract>()
}
