/*
 * Starts the Koin application through KoinInteropModule as the app's Dagger component does, backed
 * by a StandInServer and a session logged in when the test instance is built. The tests check
 * three things: older SharedPreferences moved into DataStore stores, an instrument read with its
 * trading sessions, and the home screen drawn from Koin's view models as the current account
 * changes. Each test calls start first, which assigns koin. The CurrentUserInteractor supplier
 * reads koin back, so it may only be invoked after createKoinApp has returned. tearDown stops
 * Koin, cancels the shared IO scope, then closes the session and the server.
 */
package com.fenvetro.aurora.mobile.android.di

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.ui.AccountCardViewModel
import app.ui.AppTheme
import app.ui.HomeContent
import app.ui.HomeViewModel
import app.ui.R
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.PortfolioDesk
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
    /**
     * SupervisorJob keeps one failing child from cancelling the rest; tearDown cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val server = StandInServer(standInDataFile().toPath(), 0, 0)
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and logged-in
     * session. Koin is handed this session's factory and channel.
     */
    private val session = loggedInApis(server.port)
    private val module = KoinInteropModule()
    private lateinit var koin: Koin

    private fun start() {
        // The three Suppliers are lambdas, so Koin only gets their values when it asks for them.
        // The third reads the lateinit koin, which throws if it is asked before this assignment
        // completes.
        koin = module.createKoinApp(context, Supplier { session.factory }, Supplier { session.channel }, Supplier {
            CurrentUserInteractor(scope, module.resolveUserSessionSource(koin), module.resolveCurrentUserStore(koin))
        })
    }

    @After
    fun tearDown() {
        // Koin's global context is stopped first, so the next test can start a fresh one.
        stopKoin()
        scope.cancel()
        session.close()
        server.close()
    }

    @Test
    fun startMovesTheOlderPreferencesIntoTheStores() {
        // commit writes synchronously, so both files are on disk before start reads them. The
        // second file's name is the first one's name, a dot and the saved last user.
        context.getSharedPreferences("!DXprefs!", 0).edit().putString("last_user", "demo").commit()
        context.getSharedPreferences("!DXprefs!.demo", 0).edit().putBoolean("one_click_trading.enabled", true).commit()
        start()
        // What the component takes from Koin besides the user's stores, and the shared features' view models.
        listOf(module.resolveNotifier(koin), module.resolveErrorHandler(koin), module.resolveDebugSettings(koin),
            module.resolveCurrentAccountSource(koin), module.resolveCurrentAccountStore(koin), module.resolveOrderEntryBridge(koin),
            koin.get<OrdersSummaryViewModel>(), koin.get<PositionsSummaryViewModel>(), koin.get<TradingViewModel> { parametersOf("XAU/USD") })

        // All reads are bounded at 10 seconds, so a store that never emits fails the test instead
        // of hanging it.
        runBlocking {
            withTimeout(10_000) {
                assertEquals("demo", module.resolveUserSessionSource(koin)().first())
                // The local data source may emit null before the user's store exists, so
                // filterNotNull waits for the first real store, whose data is read once.
                val user = DataStoreModule().provideLocalDataSource(koin).get().filterNotNull().first().data.first()
                assertEquals(true, user[booleanPreferencesKey("one_click_trading.enabled")])
                // app_theme was not among the older preferences written above, yet the store holds
                // system for it.
                assertEquals("system", user[stringPreferencesKey("app_theme")])
                // None chosen yet: the first of the demo user's accounts.
                assertEquals(5001L, koin.get<AccountsCache>()().first().id)
            }
        }
    }

    @Test
    fun readsAnInstrumentWithItsTradingSessions() {
        start()
        // first takes the instrument's first emission; the timeout fails the test if none arrives
        // within 10 seconds.
        val instrument = runBlocking { withTimeout(10_000) { koin.get<InstrumentRepo>().getInstrument("XAU/USD").first() } }

        assertEquals(Instrument.Type.CFD, instrument.type)
        assertEquals(BigDecimal("0.01"), instrument.tickSize.underlying)
        // Five trading days are expected; the first must equal Monday with exactly these two
        // ranges, in this order.
        assertEquals(5, instrument.tradingSessions.days.size)
        assertEquals(
            TradingSessions.Day(TradingSessions.WeekDay.MONDAY, listOf(TimeRange(0, 75_600_000), TimeRange(79_200_000, 86_400_000))),
            instrument.tradingSessions.days.first(),
        )
    }

    @Test
    fun theHomeScreenShowsTheServersAccountTilesAndSummariesAndFollowsAnAccountSwitch() {
        // Installed before start, with data from portfolio.txt beside the main data file, so the
        // home screen has orders, positions and balances to show.
        PortfolioDesk.install(server, standInDataFile().toPath().resolveSibling("portfolio.txt"))
        start()
        // What a login saves: the user whose stores the home screen reads. A name of its own: a user's preferences file
        // may be open once in a process (DataStore), and other tests in this JVM leave demo's open.
        runBlocking { module.resolveCurrentUserStore(koin).sync("demo-home") }
        // parametersOf(false) gives the same flag to the home and account-card view models; the
        // orders and positions summaries take none.
        val home = koin.get<HomeViewModel> { parametersOf(false) }
        val accounts = koin.get<AccountCardViewModel> { parametersOf(false) }
        val orders = koin.get<OrdersSummaryViewModel>()
        val positions = koin.get<PositionsSummaryViewModel>()
        // Polls the drawn screen for up to 20 seconds. Each pass redraws, idles the main looper
        // for 50 ms, gathers the text of every merged semantics node and returns once check
        // accepts them. Past the deadline it throws and shows the texts it saw.
        fun awaitShown(check: (List<String>) -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (true) {
                // Drawn afresh each time from the stores' states: an earlier Compose test in this JVM can leave
                // Compose's main-thread dispatcher stalled, so that a drawn screen would not follow its stores
                // (HomeContentTest draws the following itself).
                val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
                activity.setContent { AppTheme { HomeContent(home, accounts, orders, positions) } }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // setContent places a ComposeView in the content frame, and that view's first
                // child is the Compose root that exposes the semantics tree.
                val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
                val texts = root.semanticsOwner.getAllSemanticsNodes(true).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
                if (check(texts)) return
                // The parameter named check takes a list, so this Boolean call resolves to
                // Kotlin's check, which throws IllegalStateException once the deadline has passed.
                check(System.currentTimeMillis() < end) { "not shown; the screen shows $texts" }
                Thread.sleep(100)
            }
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The margin account 5001 and its balance, the menu's tiles, its three open orders and the positions.
        awaitShown { listOf("D-5001", "10,000.00", "News", context.getString(R.string.homeOpenOrders, 3), "XAU/USD").all(it::contains) }
        // The cash account 5002, once chosen, with its one order and no positions: a cash account has none.
        runBlocking { module.resolveCurrentAccountStore(koin).setCurrentAccountId(5002) }
        // XAU/USD must also disappear, so the positions summary has to empty out after the switch.
        awaitShown { "D-5002" in it && "2,500.00" in it && context.getString(R.string.homeOpenOrders, 1) in it && "XAU/USD" !in it }
        // Lets pending main-thread work run for a second before tearDown stops Koin and cancels
        // the scope.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
