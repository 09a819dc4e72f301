package com.fenvetro.aurora.mobile.android.di

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.ui.AccountsCache
import app.ui.DataStoreModule
import app.ui.InstrumentRepo
import app.ui.Supplier
import app.ui.OrdersSummaryViewModel
import app.ui.PositionsSummaryViewModel
import app.ui.TradingViewModel
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.model.instrument.Instrument
import com.fenvetro.aurora.mobile.model.instrument.TradingSessions
import com.fenvetro.aurora.mobile.model.instrument.TradingSessions.TimeRange
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** Koin started as the Dagger component starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class KoinInteropModuleTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val server = StandInServer(standInDataFile().toPath(), 0, 0)
    private val session = loggedInApis(server.port)
    private val module = KoinInteropModule()
    private lateinit var koin: Koin

    private fun start() {
        koin = module.createKoinApp(context, Supplier { session.factory }, Supplier { session.channel }, Supplier {
            CurrentUserInteractor(scope, module.resolveUserSessionSource(koin), module.resolveCurrentUserStore(koin))
        })
    }

    @After
    fun tearDown() {
        stopKoin()
        scope.cancel()
        session.close()
        server.close()
    }

    @Test
    fun startMovesTheOlderPreferencesIntoTheStores() {
        context.getSharedPreferences("!DXprefs!", 0).edit().putString("last_user", "demo").commit()
        context.getSharedPreferences("!DXprefs!.demo", 0).edit().putBoolean("one_click_trading.enabled", true).commit()
        start()
        // What the component takes from Koin besides the user's stores, and the shared features' view models.
        listOf(module.resolveNotifier(koin), module.resolveErrorHandler(koin), module.resolveDebugSettings(koin),
            module.resolveCurrentAccountSource(koin), module.resolveCurrentAccountStore(koin), module.resolveOrderEntryBridge(koin),
            koin.get<OrdersSummaryViewModel>(), koin.get<PositionsSummaryViewModel>(), koin.get<TradingViewModel> { parametersOf("XAU/USD") })

        runBlocking {
            withTimeout(10_000) {
                assertEquals("demo", module.resolveUserSessionSource(koin)().first())
                val user = DataStoreModule().provideLocalDataSource(koin).get().filterNotNull().first().data.first()
                assertEquals(true, user[booleanPreferencesKey("one_click_trading.enabled")])
                assertEquals("system", user[stringPreferencesKey("app_theme")])
                // None chosen yet: the first of the demo user's accounts.
                assertEquals(5001L, koin.get<AccountsCache>()().first().id)
            }
        }
    }

    @Test
    fun readsAnInstrumentWithItsTradingSessions() {
        start()
        val instrument = runBlocking { withTimeout(10_000) { koin.get<InstrumentRepo>().getInstrument("XAU/USD").first() } }

        assertEquals(Instrument.Type.CFD, instrument.type)
        assertEquals(BigDecimal("0.01"), instrument.tickSize.underlying)
        assertEquals(5, instrument.tradingSessions.days.size)
        assertEquals(
            TradingSessions.Day(TradingSessions.WeekDay.MONDAY, listOf(TimeRange(0, 75_600_000), TimeRange(79_200_000, 86_400_000))),
            instrument.tradingSessions.days.first(),
        )
    }
}
