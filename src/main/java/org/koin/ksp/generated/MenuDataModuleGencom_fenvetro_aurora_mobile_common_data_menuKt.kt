/*
 * Declares a Koin module that supplies the menu repository and seven menu mapping converters. The
 * repository is built from a MenuApi and a MapperRegistry that some other module must provide
 * before it is resolved. Two extension properties on MenuDataModule return this same module
 * object.
 */
package org.koin.ksp.generated

import com.fenvetro.aurora.mobile.common.data.menu.MenuRepoImpl
import com.fenvetro.aurora.mobile.common.data.menu.mapping.appUrlMapping
import com.fenvetro.aurora.mobile.common.data.menu.mapping.linkMapping
import com.fenvetro.aurora.mobile.common.data.menu.mapping.menuItemMapping
import com.fenvetro.aurora.mobile.common.data.menu.mapping.menuItemsMapping
import com.fenvetro.aurora.mobile.common.data.menu.mapping.primaryButtonMapping
import com.fenvetro.aurora.mobile.common.data.menu.mapping.separatorMapping
import com.fenvetro.aurora.mobile.common.data.menu.mapping.titleMapping
import app.ui.MapperRegistry
import app.ui.MenuApi
import com.fenvetro.aurora.mobile.common.data.menu.MenuDataModule
import app.ui.MenuRepo
import app.ui.TypeConverter
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Every entry uses factory, so each resolution creates a new instance and none is shared.
 */
public val com_fenvetro_aurora_mobile_common_data_menu_MenuDataModule: Module = module {
    // Both constructor arguments are resolved from the container when the repository is created,
    // and bind lets callers request it as MenuRepo.
    factory() { MenuRepoImpl(get<MenuApi>(), get<MapperRegistry>()) } bind MenuRepo::class
    // Each converter is registered under its own name and also bound as TypeConverter, so one
    // converter can be fetched by its string; renaming a string breaks lookups by the old name.
    factory(qualifier = org.koin.core.qualifier.named("menuItemsMapping")) { menuItemsMapping() } bind TypeConverter::class
    factory(qualifier = org.koin.core.qualifier.named("menuItemMapping")) { menuItemMapping() } bind TypeConverter::class
    factory(qualifier = org.koin.core.qualifier.named("separatorMapping")) { separatorMapping() } bind TypeConverter::class
    factory(qualifier = org.koin.core.qualifier.named("titleMapping")) { titleMapping() } bind TypeConverter::class
    factory(qualifier = org.koin.core.qualifier.named("linkMapping")) { linkMapping() } bind TypeConverter::class
    factory(qualifier = org.koin.core.qualifier.named("primaryButtonMapping")) { primaryButtonMapping() } bind TypeConverter::class
    factory(qualifier = org.koin.core.qualifier.named("appUrlMapping")) { appUrlMapping() } bind TypeConverter::class
}

/**
 * Returns the same module value as the module accessor below.
 */
public val MenuDataModule.menuDataModule: Module
    get() = com_fenvetro_aurora_mobile_common_data_menu_MenuDataModule

/**
 * The accessor by which the app includes this module.
 */
public val MenuDataModule.module: Module get() = com_fenvetro_aurora_mobile_common_data_menu_MenuDataModule
