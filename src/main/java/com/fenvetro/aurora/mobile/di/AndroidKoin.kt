package com.fenvetro.aurora.mobile.di

import android.content.Context
import com.fenvetro.aurora.mobile.common.data.accounts.AccountsDataModule
import app.ui.AccountsViewModel2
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
import app.ui.ServiceHolder2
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
import app.ui.aj1
import app.ui.bq3
import app.ui.dm3
import app.ui.gz4
import app.ui.hz4
import app.ui.k24
import app.ui.kt5
import app.ui.mr1
import app.ui.oq4
import app.ui.pc6
import app.ui.ra4
import app.ui.sh2
import app.ui.xa4
import app.ui.yk1

private fun androidModules(apiFactory: () -> ApiFactory): ra4 {
    return xa4.b {
        dispatchers()
        api(apiFactory)
        repositories()
        defineDataModules()
        viewModels()
        val clockProvider: Scope.(gz4) -> Clock = { Clock.systemUTC() }
        // Kind.Singleton with SingleInstanceFactory means one Clock for the whole app. systemUTC
        // keeps times in UTC whatever the device time zone.
        val clockDefinition = BeanDefinition(pc6.e.a(), Clock::class, null, clockProvider, Kind.Singleton, emptyList())
        val clockFactory = SingleInstanceFactory(clockDefinition)
        g(clockFactory)
        if (e()) {
            i(clockFactory)
        }
        bq3(this, clockFactory)
    }
}

private fun ra4.api(apiFactory: () -> ApiFactory) {
    // This is a factory, so apiFactory is invoked on every resolution. Whether that yields a new
    // ApiFactory depends on the lambda the caller passes.
    val apiProvider: Scope.(gz4) -> ApiFactory = { apiFactory() }
    val apiFactoryFactory = sh2(BeanDefinition(pc6.e.a(), ApiFactory::class, null, apiProvider, Kind.Factory, emptyList()))
    g(apiFactoryFactory)
    bq3(this, apiFactoryFactory)

    // Each sub-API is obtained from the resolved ApiFactory on every request rather than stored,
    // so it follows whatever ApiFactory the caller supplies.
    val historyProvider: Scope.(gz4) -> HistoryProvider = { get<ApiFactory>(ApiFactory::class, null, null).historyProvider() }
    val historyFactory = sh2(BeanDefinition(pc6.e.a(), HistoryProvider::class, null, historyProvider, Kind.Factory, emptyList()))
    g(historyFactory)
    bq3(this, historyFactory)

    val serviceHolderProvider: Scope.(gz4) -> ServiceHolder2 = { get<ApiFactory>(ApiFactory::class, null, null).serviceHolder() }
    val serviceHolderFactory = sh2(BeanDefinition(pc6.e.a(), ServiceHolder2::class, null, serviceHolderProvider, Kind.Factory, emptyList()))
    g(serviceHolderFactory)
    bq3(this, serviceHolderFactory)

    val instrumentsProvider: Scope.(gz4) -> InstrumentsApi = { get<ApiFactory>(ApiFactory::class, null, null).instrumentsApi() }
    val instrumentsFactory = sh2(BeanDefinition(pc6.e.a(), InstrumentsApi::class, null, instrumentsProvider, Kind.Factory, emptyList()))
    g(instrumentsFactory)
    bq3(this, instrumentsFactory)

    val menuProvider: Scope.(gz4) -> MenuApi = { get<ApiFactory>(ApiFactory::class, null, null).menuApi() }
    val menuFactory = sh2(BeanDefinition(pc6.e.a(), MenuApi::class, null, menuProvider, Kind.Factory, emptyList()))
    g(menuFactory)
    bq3(this, menuFactory)

    val ordersProvider: Scope.(gz4) -> OrdersApi = { get<ApiFactory>(ApiFactory::class, null, null).ordersApi() }
    val ordersFactory = sh2(BeanDefinition(pc6.e.a(), OrdersApi::class, null, ordersProvider, Kind.Factory, emptyList()))
    g(ordersFactory)
    bq3(this, ordersFactory)

    val positionsProvider: Scope.(gz4) -> PositionsApi = { get<ApiFactory>(ApiFactory::class, null, null).positionsApi() }
    val positionsFactory = sh2(BeanDefinition(pc6.e.a(), PositionsApi::class, null, positionsProvider, Kind.Factory, emptyList()))
    g(positionsFactory)
    bq3(this, positionsFactory)
}

/**
 * Data modules come from their generated module definitions, so their bindings are declared
 * outside this file.
 */
private fun ra4.defineDataModules() {
    f(
        AccountsDataModule().module,
        ChartDataModule().module,
        MenuDataModule().module,
        QuoteDataModule().module,
        InstrumentDataModule().module,
        OrdersDataModule().module,
        PositionsDataModule().module
    )
}

private fun datastoreMigrations(
    lastUserMigrationsProvider: () -> List<Any?>,
    userDatastoreMigrationsProvider: (String) -> List<Any?>
): ra4 {
    return xa4.b {
        // List is erased at runtime, so the "last_user" qualifier is the only thing that tells
        // this list from any other List binding. Consumers must ask for it by that qualifier.
        val lastUserQualifier = kt5.b("last_user")
        val listProvider: Scope.(gz4) -> List<Any?> = { lastUserMigrationsProvider() }
        val listFactory = sh2(BeanDefinition(pc6.e.a(), List::class, lastUserQualifier, listProvider, Kind.Factory, emptyList()))
        g(listFactory)
        bq3(this, listFactory)

        val lookupProvider: Scope.(gz4) -> StringListLookup = {
            stringListLookup({ userId: String -> userDatastoreMigrationsProvider(userId) }, MigrationProvider)
        }
        val lookupFactory = sh2(BeanDefinition(pc6.e.a(), StringListLookup::class, null, lookupProvider, Kind.Factory, emptyList()))
        g(lookupFactory)
        bq3(this, lookupFactory)
    }
}

private fun ra4.dispatchers() {
    // All three dispatchers share one type. Each must be requested by its "io", "main" or
    // "default" qualifier.
    val ioQualifier = kt5.c("io")
    val ioProvider: Scope.(gz4) -> CoroutineDispatcher = { mr1.b() }
    val ioFactory = sh2(BeanDefinition(pc6.e.a(), CoroutineDispatcher::class, ioQualifier, ioProvider, Kind.Factory, emptyList()))
    g(ioFactory)
    bq3(this, ioFactory)

    val mainQualifier = kt5.c("main")
    val mainProvider: Scope.(gz4) -> k24 = { mr1.c() }
    val mainFactory = sh2(BeanDefinition(pc6.e.a(), k24::class, mainQualifier, mainProvider, Kind.Factory, emptyList()))
    g(mainFactory)
    // The main dispatcher is also resolvable as a plain dispatcher or coroutine context.
    yk1.b(bq3(this, mainFactory), arrayOf(CoroutineDispatcher::class, CoroutineContext::class))

    val defaultQualifier = kt5.c("default")
    val defaultProvider: Scope.(gz4) -> CoroutineDispatcher = { mr1.a() }
    val defaultFactory = sh2(BeanDefinition(pc6.e.a(), CoroutineDispatcher::class, defaultQualifier, defaultProvider, Kind.Factory, emptyList()))
    g(defaultFactory)
    bq3(this, defaultFactory)
}

private fun koinDaggerInterop(currentUserId: () -> Flow<String?>): ra4 {
    return xa4.b {
        val qualifier = kt5.b("current_user_id")
        val currentUserIdProvider: Scope.(gz4) -> () -> Flow<String?> = { currentUserId }
        // The function itself is bound rather than its result, so every consumer reads the current
        // user at call time. A null result is allowed. Function0 is erased at runtime, so the
        // "current_user_id" qualifier is the only thing that tells this binding apart.
        val currentUserIdFactory = sh2(BeanDefinition(pc6.e.a(), Function0::class, qualifier, currentUserIdProvider, Kind.Factory, emptyList()))
        g(currentUserIdFactory)
        bq3(this, currentUserIdFactory)
    }
}

private fun ra4.repositories() {
    val exampleRepoProvider: Scope.(gz4) -> ExampleRepoImpl = { ExampleRepoImpl() }
    val exampleRepoFactory = sh2(BeanDefinition(pc6.e.a(), ExampleRepoImpl::class, null, exampleRepoProvider, Kind.Factory, emptyList()))
    g(exampleRepoFactory)
    // The same definition also answers requests for QuoteSource. As a factory, each QuoteSource
    // lookup builds its own ExampleRepoImpl.
    oq4.a(bq3(this, exampleRepoFactory)) { bean -> bean.secondaryTypes = bean.secondaryTypes + QuoteSource::class }
}

/**
 * The providers are held as lambdas rather than called here. Nothing user-specific is computed at
 * startup.
 */
fun startKoin(
    appCtx: Context,
    apiFactory: () -> ApiFactory,
    currentUserId: () -> Flow<String?>,
    lastUserMigrationsProvider: () -> List<Any?>,
    userDatastoreMigrationsProvider: (String) -> List<Any?>,
    androidSpecificModule: ra4
) {
    // Every module must be listed here. A definition that one module resolves from another only
    // works if both are loaded.
    aj1.a {
        e(
            createCommonModules(),
            androidModules(apiFactory),
            koinDaggerInterop(currentUserId),
            datastoreMigrations(lastUserMigrationsProvider, userDatastoreMigrationsProvider),
            androidSpecificModule
        )
        androidLogger()
        androidContext(appCtx)
    }
}

private fun ra4.viewModels() {
    // These view models take no creation parameters. Their contracts are resolved unqualified and
    // with no parameters.
    val exampleProvider: Scope.(gz4) -> ExampleViewModel = {
        ExampleViewModel(get<ExampleContract>(ExampleContract::class, null, null))
    }
    val exampleFactory = sh2(BeanDefinition(pc6.e.a(), ExampleViewModel::class, null, exampleProvider, Kind.Factory, emptyList()))
    g(exampleFactory)
    oq4.a(bq3(this, exampleFactory), null)

    val exampleOneProvider: Scope.(gz4) -> ExampleOneViewModel = {
        ExampleOneViewModel(get<ExampleOneContract>(ExampleOneContract::class, null, null))
    }
    val exampleOneFactory = sh2(BeanDefinition(pc6.e.a(), ExampleOneViewModel::class, null, exampleOneProvider, Kind.Factory, emptyList()))
    g(exampleOneFactory)
    oq4.a(bq3(this, exampleOneFactory), null)

    val storeProvider: Scope.(gz4) -> ExampleTwoViewModel = {
        ExampleTwoViewModel(get<ExampleStore>(ExampleStore::class, null, null))
    }
    val storeFactory = sh2(BeanDefinition(pc6.e.a(), ExampleTwoViewModel::class, null, storeProvider, Kind.Factory, emptyList()))
    g(storeFactory)
    oq4.a(bq3(this, storeFactory), null)

    val ordersProvider: Scope.(gz4) -> OrdersSummaryViewModel = {
        OrdersSummaryViewModel(get<OrdersSummaryContract>(OrdersSummaryContract::class, null, null))
    }
    val ordersFactory = sh2(BeanDefinition(pc6.e.a(), OrdersSummaryViewModel::class, null, ordersProvider, Kind.Factory, emptyList()))
    g(ordersFactory)
    oq4.a(bq3(this, ordersFactory), null)

    val positionsProvider: Scope.(gz4) -> PositionsSummaryViewModel = {
        PositionsSummaryViewModel(get<PositionsSummaryContract>(PositionsSummaryContract::class, null, null))
    }
    val positionsFactory = sh2(BeanDefinition(pc6.e.a(), PositionsSummaryViewModel::class, null, positionsProvider, Kind.Factory, emptyList()))
    g(positionsFactory)
    oq4.a(bq3(this, positionsFactory), null)

    // The view models below forward their single creation parameter to the feature they wrap.
    val accountsProvider: Scope.(gz4) -> AccountsViewModel2 = { params ->
        AccountsViewModel2(get<AccountsFeature>(AccountsFeature::class, null) {
            // The parameter is looked up by type, so the caller must pass a Boolean. If none is
            // given, DefinitionParameterException is thrown when the view model is requested, not
            // when modules load.
            val value = params.d<Boolean>(Boolean::class)
                ?: throw DefinitionParameterException("No value found for type '${dm3.a(Boolean::class)}'")
            hz4.b(value)
        })
    }
    val accountsFactory = sh2(BeanDefinition(pc6.e.a(), AccountsViewModel2::class, null, accountsProvider, Kind.Factory, emptyList()))
    g(accountsFactory)
    bq3(this, accountsFactory)

    val homeProvider: Scope.(gz4) -> HomeViewModel = { params ->
        HomeViewModel(get<ShortcutsContract>(ShortcutsContract::class, null) {
            // Same rule as the accounts view model: a missing Boolean fails at request time.
            val value = params.d<Boolean>(Boolean::class)
                ?: throw DefinitionParameterException("No value found for type '${dm3.a(Boolean::class)}'")
            hz4.b(value)
        })
    }
    val homeFactory = sh2(BeanDefinition(pc6.e.a(), HomeViewModel::class, null, homeProvider, Kind.Factory, emptyList()))
    g(homeFactory)
    bq3(this, homeFactory)

    val buySellProvider: Scope.(gz4) -> BuySellViewModel = { params ->
        BuySellViewModel(get<BuySellContract>(BuySellContract::class, null) {
            // Buy/sell creation needs a String parameter. Without one, the request fails with
            // DefinitionParameterException.
            val value = params.d<String>(String::class)
                ?: throw DefinitionParameterException("No value found for type '${dm3.a(String::class)}'")
            hz4.b(value)
        })
    }
    val buySellFactory = sh2(BeanDefinition(pc6.e.a(), BuySellViewModel::class, null, buySellProvider, Kind.Factory, emptyList()))
    g(buySellFactory)
    bq3(this, buySellFactory)

    val tradingProvider: Scope.(gz4) -> TradingViewModel = { params ->
        TradingViewModel(get<TradingViewFeature2>(TradingViewFeature2::class, null) {
            // Same String requirement as buy/sell.
            val value = params.d<String>(String::class)
                ?: throw DefinitionParameterException("No value found for type '${dm3.a(String::class)}'")
            hz4.b(value)
        })
    }
    val tradingFactory = sh2(BeanDefinition(pc6.e.a(), TradingViewModel::class, null, tradingProvider, Kind.Factory, emptyList()))
    g(tradingFactory)
    bq3(this, tradingFactory)
}
