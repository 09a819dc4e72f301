/*
 * Checks server events from end to end, and one event mapping on its own. The first test wires
 * EventManagerImpl and EventMessageMapper over a PortfolioServer and closes position P-1 through
 * the positions repository. It then waits for the router to emit a non-empty batch holding one
 * filled-order notice. The second test maps a hand-built margin call event and checks that its
 * time comes through unchanged. The server and coroutine scope are fields, released after each
 * test.
 */
package com.fenvetro.dxmarket.client.ui.message

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ui.EventMapper
import app.ui.ResourceFormatter
import app.ui.RouterProvider
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType
import com.fenvetro.aurora.mobile.android.repos.EventRepo
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTO
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTypeEnum
import com.fenvetro.pipestone.common.api.Decimal
import io.reactivex.observers.BaseTestConsumer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server's events as the main screen gets them: a notice for each order the stand-in server fills. */
@RunWith(RobolectricTestRunner::class)
class EventManagerImplTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, and
     * tearDown closes it.
     */
    private val server = PortfolioServer()
    /**
     * SupervisorJob keeps one failing child from cancelling the scope's other coroutines, and
     * cancel in tearDown stops any coroutine started in it.
     */
    private val scope = CoroutineScope(SupervisorJob())

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    @Test
    fun aFilledOrderShowsANotification() {
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        val user = server.userPreferences()
        val events = EventManagerImpl(server.apis, EventRepo(user), resources, AccountsRepo(scope, user, server.apis.accountsApi()))
        val notices: RouterProvider = EventMessageMapper(events.eventSource, resources)
        // Empty router emissions are dropped, so the first value counted is the first real batch
        // of notices.
        val shown = notices.router.filter { it.isNotEmpty() }.test()

        val positions = PositionsRepo(server.apis.positionsApi())
        // first takes the positions flow's first list, and single fails unless exactly one P-1 is
        // in it.
        runBlocking { positions.closePosition(positions.positions().first().single { it.code == "P-1" }) }

        // Polls every 10 ms for up to 30 seconds; awaitCount does not fail on timeout, so
        // values().first() is what fails.
        shown.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, TimeUnit.SECONDS.toMillis(30))
        // The batch must hold exactly one notice.
        val notice = shown.values().first().single()
        assertEquals("Order filled", notice.title)
        assertEquals(NotificationType.COMMON, notice.type)
        // The description is also the failure message, so a mismatch prints it.
        assertTrue(notice.description, notice.description.contains("EUR/USD") && notice.description.contains("Position P-1"))
    }

    @Test
    fun aMarginCallKeepsItsTime() {
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        val event = MarginCallEventTO().apply {
            eventId = 7L
            eventType = EventTypeEnum.MARGIN_CALL
            timestamp = 1_765_000_000_000L
            eventSubType = MarginCallEventTypeEnum.MARGIN_CALL
            actualRiskLevel = Decimal.compose(8000L, 4)
        }

        // ResourceFormatter over the app's resources supplies the mapper's texts; the test reads
        // only the time.
        val data = EventMapper(ResourceFormatter(resources)).mapEvent(event)

        // The exact match shows that the timestamp is neither rounded nor shifted.
        assertEquals(1_765_000_000_000L, data.time)
    }
}
