/*
 * Assembles the shared layer's Koin module: it includes the generated modules and two hand-written
 * ones, then adds the singletons they share. Each definition is built only when first requested,
 * and each call to createCommonModules returns a new Module. The MapperRegistry single collects
 * every TypeConverter bound in any loaded module, not only these, when it is first resolved. The
 * app scope uses a SupervisorJob, so one failed child does not cancel the others.
 */
package com.fenvetro.aurora.mobile.di

import com.fenvetro.aurora.mobile.common.data.accounts.accountsCommonModule
import com.fenvetro.aurora.mobile.common.data.chart.chartCommonModule
import app.ui.MapperRegistry
import app.ui.OrderEntryBridge
import app.ui.TypeConverter
import com.fenvetro.aurora.mobile.common.di.datastores.dataStorePathProvider
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.ksp.generated.accountsModule
import org.koin.ksp.generated.buySellFeatureKoinModule
import org.koin.ksp.generated.com_fenvetro_aurora_mobile_common_domain_chart_ChartDomainModule
import org.koin.ksp.generated.com_fenvetro_aurora_mobile_common_domain_config_ConfigDomainModule
import org.koin.ksp.generated.com_fenvetro_aurora_mobile_common_domain_positions_PositionsDomainModule
import org.koin.ksp.generated.com_fenvetro_aurora_mobile_common_domain_quotes_QuotesDomainModule
import org.koin.ksp.generated.com_fenvetro_aurora_mobile_common_domain_shortcuts_ShortcutsDomainModule
import org.koin.ksp.generated.com_fenvetro_aurora_mobile_data_config_SharedConfigModule
import org.koin.ksp.generated.dataStoresKoinModule
import org.koin.ksp.generated.instrumentDomainModule
import org.koin.ksp.generated.menuDomainModule
import org.koin.ksp.generated.ordersDomainModule
import org.koin.ksp.generated.ordersSummaryModule
import org.koin.ksp.generated.positionsSummaryModule
import org.koin.ksp.generated.primaryButtonsModule
import org.koin.ksp.generated.shortcutsFeatureModule
import org.koin.ksp.generated.tradingViewFeatureModule
import org.koin.ksp.generated.userDataModule
import org.koin.ksp.generated.userDomainModuleDefinitions

/**
 * The shared layer's definitions: its data stores, user, config, domain and feature modules. The
 * data modules that need the app's APIs come with the Android modules instead.
 */
fun createCommonModules(): Module = module {
    // Included modules add their definitions when this module is loaded. Koin resolves definitions
    // only when they are requested, so the order of this list does not settle dependencies between
    // modules. accountsCommonModule and chartCommonModule are called here and built anew on each
    // call, while the generated modules are referenced as properties.
    includes(
        dataStoresKoinModule,
        userDataModule,
        userDomainModuleDefinitions,
        com_fenvetro_aurora_mobile_data_config_SharedConfigModule,
        com_fenvetro_aurora_mobile_common_domain_config_ConfigDomainModule,
        com_fenvetro_aurora_mobile_common_domain_chart_ChartDomainModule,
        instrumentDomainModule,
        menuDomainModule,
        ordersDomainModule,
        com_fenvetro_aurora_mobile_common_domain_positions_PositionsDomainModule,
        com_fenvetro_aurora_mobile_common_domain_quotes_QuotesDomainModule,
        com_fenvetro_aurora_mobile_common_domain_shortcuts_ShortcutsDomainModule,
        primaryButtonsModule,
        accountsModule,
        buySellFeatureKoinModule,
        ordersSummaryModule,
        positionsSummaryModule,
        shortcutsFeatureModule,
        tradingViewFeatureModule,
        accountsCommonModule(),
        chartCommonModule(),
    )
    dataStorePathProvider()
    // The repositories' one registry of every mapping that the data modules bind as TypeConverter.
    single { MapperRegistry(getAll<TypeConverter>()) }
    // The scope the shared layer's work outlives screens in (data stores, settings writes): as long as the app runs.
    single<CoroutineScope>(named("app")) { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    // The feature stores (MVIKotlin) are made by its default factory.
    single<StoreFactory> { DefaultStoreFactory() }
    // What the margin order form's view model takes from the shared layer; the bridge has no members yet.
    single<OrderEntryBridge> { object : OrderEntryBridge {} }
}
