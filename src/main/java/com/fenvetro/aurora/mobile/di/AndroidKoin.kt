/*
 * Builds the Koin dependency graph for the Android app and then starts it. Each definition is
 * written out by hand. A provider lambda is wrapped in a BeanDefinition keyed by class, optional
 * qualifier and the root scope. That definition goes into a factory that either builds a new value
 * on every lookup or keeps one instance, and the factory is indexed in its module so lookups can
 * find it. startKoin is the entry point: it joins the module builders below with modules and
 * callbacks supplied by the caller. The file-level opt-in and suppression let it call Koin's
 * internal module members directly.
 */
@file:[OptIn(org.koin.core.annotation.KoinInternalApi::class) Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")]

package com.fenvetro.aurora.mobile.di

import android.content.Context
import com.fenvetro.aurora.mobile.common.data.accounts.AccountsDataModule
import app.ui.AccountCardViewModel
import app.ui.ApiFactory
import app.ui.BuySellViewModel
import com.fenvetro.aurora.mobile.common.data.chart.ChartDataModule
import app.ui.ExampleOneViewModel
import app.ui.ExampleTwoViewModel
import app.ui.ExampleViewModel
import app.ui.HistoryProvider
import app.ui.HomeViewModel
import com.fenvetro.aurora.mobile.common.data.instrument.InstrumentDataModule
import app.ui.InstrumentsApi
import app.ui.MenuApi
import com.fenvetro.aurora.mobile.common.data.menu.MenuDataModule
import app.ui.MigrationProvider
import app.ui.OrdersApi
import com.fenvetro.aurora.mobile.common.data.orders.OrdersDataModule
import app.ui.OrdersSummaryViewModel
import app.ui.PositionsApi
import com.fenvetro.aurora.mobile.common.data.positions.PositionsDataModule
import app.ui.PositionsSummaryViewModel
import com.fenvetro.aurora.mobile.common.data.quote.QuoteDataModule
import app.ui.QuoteSource
import app.ui.AccountsApi as ServiceHolder2
import app.ui.StringListLookup
import app.ui.TradingViewModel
import app.ui.stringListLookup
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryContract
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryContract
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsContract
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import com.fenvetro.aurora.mobile.data.example.ExampleRepoImpl
import com.fenvetro.aurora.mobile.feature.example.ExampleContract
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleOneContract
import com.fenvetro.aurora.mobile.feature.exampletwo.ExampleStore
import java.time.Clock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.error.DefinitionParameterException
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.scope.Scope
import org.koin.ksp.generated.module
import org.koin.core.context.startKoin
import org.koin.core.definition.KoinDefinition
import org.koin.ext.getFullName
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.MainCoroutineDispatcher
import org.koin.core.qualifier.named
import org.koin.core.qualifier.qualifier
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.dsl.onOptions
import org.koin.core.registry.ScopeRegistry
import org.koin.core.module.Module
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.module
import org.koin.dsl.binds

/**
 * Gathers the app-wide definitions into one module. Definitions only store provider lambdas, so
 * the order of these calls does not limit what one provider may resolve from another; resolution
 * happens at lookup time, across every loaded module.
 */
private fun androidModules(apiFactory: () -> ApiFactory): Module {
    return module {
        dispatchers()
        api(apiFactory)
        repositories()
        defineDataModules()
        viewModels()
        // The clock is the only Kind.Singleton in this module. SingleInstanceFactory runs the
        // provider once, and every later lookup of Clock returns that same UTC clock.
        val clockProvider: Scope.(ParametersHolder) -> Clock = { Clock.systemUTC() }
        val clockDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, Clock::class, null, clockProvider, Kind.Singleton, emptyList())
        val clockFactory = SingleInstanceFactory(clockDefinition)
        indexPrimaryType(clockFactory)
        // When the module is flagged for eager creation, the clock factory is queued so Koin
        // builds it during start instead of on first lookup. Factory definitions are never queued
        // this way.
        if (_createdAtStart) {
            prepareForCreationAtStart(clockFactory)
        }
        KoinDefinition(this, clockFactory)
    }
}

/**
 * Registers ApiFactory and the services it hands out. All of them are factories, so nothing is
 * cached here.
 */
private fun Module.api(apiFactory: () -> ApiFactory) {
    // Runs the caller's callback on every lookup of ApiFactory. Whether that callback returns a
    // new object or a shared one is up to the caller.
    val apiProvider: Scope.(ParametersHolder) -> ApiFactory = { apiFactory() }
    val apiFactoryFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ApiFactory::class, null, apiProvider, Kind.Factory, emptyList()))
    indexPrimaryType(apiFactoryFactory)
    KoinDefinition(this, apiFactoryFactory)

    // Each service definition resolves ApiFactory again and calls one accessor on it. A single
    // lookup of HistoryProvider therefore calls apiFactory() once and then historyProvider() on
    // the result.
    val historyProvider: Scope.(ParametersHolder) -> HistoryProvider = { get<ApiFactory>(ApiFactory::class, null, null).historyProvider() }
    val historyFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HistoryProvider::class, null, historyProvider, Kind.Factory, emptyList()))
    indexPrimaryType(historyFactory)
    KoinDefinition(this, historyFactory)

    val serviceHolderProvider: Scope.(ParametersHolder) -> ServiceHolder2 = { get<ApiFactory>(ApiFactory::class, null, null).accountsApi() }
    val serviceHolderFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ServiceHolder2::class, null, serviceHolderProvider, Kind.Factory, emptyList()))
    indexPrimaryType(serviceHolderFactory)
    KoinDefinition(this, serviceHolderFactory)

    val instrumentsProvider: Scope.(ParametersHolder) -> InstrumentsApi = { get<ApiFactory>(ApiFactory::class, null, null).instrumentsApi() }
    val instrumentsFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, InstrumentsApi::class, null, instrumentsProvider, Kind.Factory, emptyList()))
    indexPrimaryType(instrumentsFactory)
    KoinDefinition(this, instrumentsFactory)

    val menuProvider: Scope.(ParametersHolder) -> MenuApi = { get<ApiFactory>(ApiFactory::class, null, null).menuApi() }
    val menuFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MenuApi::class, null, menuProvider, Kind.Factory, emptyList()))
    indexPrimaryType(menuFactory)
    KoinDefinition(this, menuFactory)

    val ordersProvider: Scope.(ParametersHolder) -> OrdersApi = { get<ApiFactory>(ApiFactory::class, null, null).ordersApi() }
    val ordersFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, OrdersApi::class, null, ordersProvider, Kind.Factory, emptyList()))
    indexPrimaryType(ordersFactory)
    KoinDefinition(this, ordersFactory)

    val positionsProvider: Scope.(ParametersHolder) -> PositionsApi = { get<ApiFactory>(ApiFactory::class, null, null).positionsApi() }
    val positionsFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PositionsApi::class, null, positionsProvider, Kind.Factory, emptyList()))
    indexPrimaryType(positionsFactory)
    KoinDefinition(this, positionsFactory)
}

/**
 * Pulls in the modules generated for the annotated data-module classes. Their definitions become
 * part of this module and resolve alongside it.
 */
private fun Module.defineDataModules() {
    includes(
        AccountsDataModule().module,
        ChartDataModule().module,
        MenuDataModule().module,
        QuoteDataModule().module,
        InstrumentDataModule().module,
        OrdersDataModule().module,
        PositionsDataModule().module
    )
}

/**
 * Builds a module that exposes the two migration callbacks supplied by the caller. Neither
 * callback runs until its definition is looked up.
 */
private fun datastoreMigrations(
    lastUserMigrationsProvider: () -> List<Any?>,
    userDatastoreMigrationsProvider: (String) -> List<Any?>
): Module {
    return module {
        val lastUserQualifier = named("last_user")
        val listProvider: Scope.(ParametersHolder) -> List<Any?> = { lastUserMigrationsProvider() }
        // The key uses the raw List class, so the element type plays no part in lookup. The
        // "last_user" qualifier is what tells this list apart from any other List definition.
        // Callers must ask for List with named("last_user").
        val listFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, List::class, lastUserQualifier, listProvider, Kind.Factory, emptyList()))
        indexPrimaryType(listFactory)
        KoinDefinition(this, listFactory)

        // Wraps the per-user callback in a lambda that takes a user id. The callback therefore
        // runs for each id the lookup is asked about, not when the lookup is created.
        val lookupProvider: Scope.(ParametersHolder) -> StringListLookup<*> = {
            stringListLookup<Any?>({ userId: String -> userDatastoreMigrationsProvider(userId) }, MigrationProvider.INSTANCE)
        }
        val lookupFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, StringListLookup::class, null, lookupProvider, Kind.Factory, emptyList()))
        indexPrimaryType(lookupFactory)
        KoinDefinition(this, lookupFactory)
    }
}

/**
 * Registers three dispatchers, each under its own qualifier. "io" and "default" share the
 * CoroutineDispatcher key, so only the qualifier keeps them apart. Resolving them without a
 * qualifier finds neither.
 */
private fun Module.dispatchers() {
    val ioQualifier = qualifier("io")
    val ioProvider: Scope.(ParametersHolder) -> CoroutineDispatcher = { Dispatchers.IO }
    val ioFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CoroutineDispatcher::class, ioQualifier, ioProvider, Kind.Factory, emptyList()))
    indexPrimaryType(ioFactory)
    KoinDefinition(this, ioFactory)

    val mainQualifier = qualifier("main")
    val mainProvider: Scope.(ParametersHolder) -> MainCoroutineDispatcher = { Dispatchers.Main }
    val mainFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MainCoroutineDispatcher::class, mainQualifier, mainProvider, Kind.Factory, emptyList()))
    // The extra bindings are indexed with the definition's "main" qualifier. This keeps them
    // separate from the "io" and "default" entries even though all three can be asked for as
    // CoroutineDispatcher.
    indexPrimaryType(mainFactory)
    // The main dispatcher is also resolvable as a plain dispatcher or coroutine context.
    KoinDefinition(this, mainFactory).binds(arrayOf(CoroutineDispatcher::class, CoroutineContext::class))

    val defaultQualifier = qualifier("default")
    val defaultProvider: Scope.(ParametersHolder) -> CoroutineDispatcher = { Dispatchers.Default }
    val defaultFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CoroutineDispatcher::class, defaultQualifier, defaultProvider, Kind.Factory, emptyList()))
    indexPrimaryType(defaultFactory)
    KoinDefinition(this, defaultFactory)
}

/**
 * Exposes the caller's current-user callback to Koin without calling it. Consumers receive the
 * function and decide when to collect the Flow it returns.
 */
private fun koinDaggerInterop(currentUserId: () -> Flow<String?>): Module {
    return module {
        val qualifier = named("current_user_id")
        val currentUserIdProvider: Scope.(ParametersHolder) -> () -> Flow<String?> = { currentUserId }
        // The key is the raw Function0 class plus the "current_user_id" qualifier. Every lookup
        // returns the same lambda that was passed in, even though the definition is a factory.
        val currentUserIdFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Function0::class, qualifier, currentUserIdProvider, Kind.Factory, emptyList()))
        indexPrimaryType(currentUserIdFactory)
        KoinDefinition(this, currentUserIdFactory)
    }
}

/**
 * Each lookup builds a new ExampleRepoImpl.
 */
private fun Module.repositories() {
    val exampleRepoProvider: Scope.(ParametersHolder) -> ExampleRepoImpl = { ExampleRepoImpl() }
    val exampleRepoFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ExampleRepoImpl::class, null, exampleRepoProvider, Kind.Factory, emptyList()))
    indexPrimaryType(exampleRepoFactory)
    // Adding QuoteSource as a secondary type makes the same factory answer lookups for
    // QuoteSource. Each such lookup also gets a new ExampleRepoImpl.
    KoinDefinition(this, exampleRepoFactory).onOptions { secondaryTypes = secondaryTypes + QuoteSource::class }
}

/**
 * Starts the global Koin application once, with all modules listed in the call. The caller's
 * callbacks are captured by the modules and run later, when their definitions are resolved.
 */
fun startKoin(
    appCtx: Context,
    apiFactory: () -> ApiFactory,
    currentUserId: () -> Flow<String?>,
    lastUserMigrationsProvider: () -> List<Any?>,
    userDatastoreMigrationsProvider: (String) -> List<Any?>,
    androidSpecificModule: Module
) {
    // createCommonModules() is combined with the Android-only modules. androidSpecificModule comes
    // last in the list.
    startKoin {
        modules(
            createCommonModules(),
            androidModules(apiFactory),
            koinDaggerInterop(currentUserId),
            datastoreMigrations(lastUserMigrationsProvider, userDatastoreMigrationsProvider),
            androidSpecificModule
        )
        // Turns on Android logging for Koin and registers appCtx so definitions can obtain the
        // application Context.
        androidLogger()
        androidContext(appCtx)
    }
}

/**
 * Every view model here is a plain factory. Each lookup builds a new view model and resolves its
 * feature or contract again, without any qualifier.
 */
private fun Module.viewModels() {
    // The first five view models take no creation parameters. They wrap whatever unqualified
    // definition exists for their contract type.
    val exampleProvider: Scope.(ParametersHolder) -> ExampleViewModel = {
        ExampleViewModel(get<ExampleContract>(ExampleContract::class, null, null))
    }
    val exampleFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ExampleViewModel::class, null, exampleProvider, Kind.Factory, emptyList()))
    indexPrimaryType(exampleFactory)
    KoinDefinition(this, exampleFactory).onOptions()

    val exampleOneProvider: Scope.(ParametersHolder) -> ExampleOneViewModel = {
        ExampleOneViewModel(get<ExampleOneContract>(ExampleOneContract::class, null, null))
    }
    val exampleOneFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ExampleOneViewModel::class, null, exampleOneProvider, Kind.Factory, emptyList()))
    indexPrimaryType(exampleOneFactory)
    KoinDefinition(this, exampleOneFactory).onOptions()

    val storeProvider: Scope.(ParametersHolder) -> ExampleTwoViewModel = {
        ExampleTwoViewModel(get<ExampleStore>(ExampleStore::class, null, null))
    }
    val storeFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ExampleTwoViewModel::class, null, storeProvider, Kind.Factory, emptyList()))
    indexPrimaryType(storeFactory)
    KoinDefinition(this, storeFactory).onOptions()

    val ordersProvider: Scope.(ParametersHolder) -> OrdersSummaryViewModel = {
        OrdersSummaryViewModel(get<OrdersSummaryContract>(OrdersSummaryContract::class, null, null))
    }
    val ordersFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, OrdersSummaryViewModel::class, null, ordersProvider, Kind.Factory, emptyList()))
    indexPrimaryType(ordersFactory)
    KoinDefinition(this, ordersFactory).onOptions()

    val positionsProvider: Scope.(ParametersHolder) -> PositionsSummaryViewModel = {
        PositionsSummaryViewModel(get<PositionsSummaryContract>(PositionsSummaryContract::class, null, null))
    }
    val positionsFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PositionsSummaryViewModel::class, null, positionsProvider, Kind.Factory, emptyList()))
    indexPrimaryType(positionsFactory)
    KoinDefinition(this, positionsFactory).onOptions()

    // The view models below forward their single creation parameter to the feature they wrap.
    val accountsProvider: Scope.(ParametersHolder) -> AccountCardViewModel = { params ->
        AccountCardViewModel(get<AccountsFeature>(AccountsFeature::class, null) {
            // Takes the first Boolean among the caller's parameters. For example,
            // get<AccountCardViewModel> { parametersOf(true) } passes true to AccountsFeature. If
            // the caller supplied no Boolean, lookup fails here with DefinitionParameterException
            // before AccountsFeature is built.
            val value = params.getOrNull<Boolean>(Boolean::class)
                ?: throw DefinitionParameterException("No value found for type '${Boolean::class.getFullName()}'")
            // Only the single extracted value is handed on. Any other parameters the caller
            // supplied are not passed to the feature.
            parametersOf(value)
        })
    }
    val accountsFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountCardViewModel::class, null, accountsProvider, Kind.Factory, emptyList()))
    indexPrimaryType(accountsFactory)
    KoinDefinition(this, accountsFactory)

    val homeProvider: Scope.(ParametersHolder) -> HomeViewModel = { params ->
        HomeViewModel(get<ShortcutsContract>(ShortcutsContract::class, null) {
            val value = params.getOrNull<Boolean>(Boolean::class)
                ?: throw DefinitionParameterException("No value found for type '${Boolean::class.getFullName()}'")
            parametersOf(value)
        })
    }
    val homeFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HomeViewModel::class, null, homeProvider, Kind.Factory, emptyList()))
    indexPrimaryType(homeFactory)
    KoinDefinition(this, homeFactory)

    val buySellProvider: Scope.(ParametersHolder) -> BuySellViewModel = { params ->
        BuySellViewModel(get<BuySellContract>(BuySellContract::class, null) {
            // The buy/sell and trading view models require a String instead of a Boolean. For
            // example, parametersOf("ABC") reaches BuySellContract as its only parameter, and a
            // lookup with no String throws.
            val value = params.getOrNull<String>(String::class)
                ?: throw DefinitionParameterException("No value found for type '${String::class.getFullName()}'")
            parametersOf(value)
        })
    }
    val buySellFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BuySellViewModel::class, null, buySellProvider, Kind.Factory, emptyList()))
    indexPrimaryType(buySellFactory)
    KoinDefinition(this, buySellFactory)

    // Same forwarding as the buy/sell view model. Here the String goes to TradingViewFeature2.
    val tradingProvider: Scope.(ParametersHolder) -> TradingViewModel = { params ->
        TradingViewModel(get<TradingViewFeature2>(TradingViewFeature2::class, null) {
            val value = params.getOrNull<String>(String::class)
                ?: throw DefinitionParameterException("No value found for type '${String::class.getFullName()}'")
            parametersOf(value)
        })
    }
    val tradingFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TradingViewModel::class, null, tradingProvider, Kind.Factory, emptyList()))
    indexPrimaryType(tradingFactory)
    KoinDefinition(this, tradingFactory)
}
