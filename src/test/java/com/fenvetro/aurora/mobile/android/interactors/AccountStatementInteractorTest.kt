package com.fenvetro.aurora.mobile.android.interactors

import app.ui.loopbackSpecs
import app.ui.standInDataFile
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.ui.Api
import app.ui.ApiFactory
import app.ui.AuthEvent
import app.ui.ErrorHandler
import app.ui.TransportChannel
import app.ui.TransportChannelConfig
import app.ui.callResult
import com.fenvetro.aurora.mobile.android.presentation.notification.AppNotificationChannel
import com.fenvetro.aurora.mobile.android.repos.account.AccountStatementRepo
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The account statement: the server's report address, then the PDF downloaded over HTTP and handed to a viewer.
 */
@RunWith(RobolectricTestRunner::class)
class AccountStatementInteractorTest {

    private lateinit var server: StandInServer
    private lateinit var channel: TransportChannel
    private val scope = CoroutineScope(SupervisorJob())

    @Before
    fun setUp() {
        server = StandInServer(standInDataFile().toPath(), 0, 0)
        channel = TransportChannel(TransportChannelConfig())
        channel.setConnectionSpecProvider(loopbackSpecs(server.port))
        channel.start()
    }

    @After
    fun tearDown() {
        scope.cancel()
        channel.stop()
        server.close()
    }

    @Test
    fun statementIsDownloadedAsPdfAndOpened() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val apis = ApiFactory(Api(channel))
        withTimeout(20_000) {
            val authEvent = channel.authEvents.toFlow().filterIsInstance<AuthEvent>().first()
            authEvent.wrap(apis.authApi().login())
                .callResult(LoginRequestTO(CredentialsTO("demo", "demo-pass"), AccountKeyTO(0, "")))
        }
        val errors = object : ErrorHandler {
            override fun handleError(throwable: Throwable, map: MutableMap<Any?, Any?>?) = kotlin.Pair(throwable.toString(), null)
        }
        val interactor = AccountStatementInteractor(
            scope, context, AccountStatementRepo(apis.accountStatementApi()),
            AppNotificationChannel(scope, errors, context), Dispatchers.IO,
        )
        val today = LocalDate.now()

        val job = withTimeout(20_000) { interactor.reportGenerationJob(5001, today.minusDays(7), today) }
        withTimeout(20_000) { job.get().join() }

        val reports = File(context.cacheDir, "reports").listFiles().orEmpty()
        assertEquals(1, reports.size)
        assertTrue(reports[0].name.startsWith("report_acc5001_"))
        assertEquals("%PDF", reports[0].readBytes().copyOf(4).toString(Charsets.ISO_8859_1))
        val viewer = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
    }

}
