/*
 * Runs AccountStatementInteractor against a StandInServer. It asks for a statement of account 5001
 * covering the last seven days and waits for the download job. It then checks that exactly one PDF
 * lands in the cache's reports folder and that an ACTION_VIEW intent for application/pdf was
 * started. The server and logged-in session are made before each test and closed after it, once
 * the scope is cancelled.
 */
package com.fenvetro.aurora.mobile.android.interactors

import app.ui.LoggedInApis
import app.ui.loggedInApis
import app.ui.standInDataFile
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.ui.ErrorHandler
import com.fenvetro.aurora.mobile.android.presentation.notification.AppNotificationChannel
import com.fenvetro.aurora.mobile.android.repos.account.AccountStatementRepo
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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
    private lateinit var session: LoggedInApis
    /**
     * Shared by the interactor and the notification channel. SupervisorJob lets a failed child
     * leave the others running, and tearDown cancels the scope before closing the session.
     */
    private val scope = CoroutineScope(SupervisorJob())

    @Before
    fun setUp() {
        server = StandInServer(standInDataFile().toPath(), 0, 0)
        session = loggedInApis(server.port)
    }

    @After
    fun tearDown() {
        scope.cancel()
        session.close()
        server.close()
    }

    @Test
    fun statementIsDownloadedAsPdfAndOpened() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val apis = session.factory
        // Turns any error into its toString with a null second part; nothing checked here depends
        // on how errors are shown.
        val errors = object : ErrorHandler {
            override fun handleError(throwable: Throwable, map: MutableMap<Any?, Any?>?) = kotlin.Pair(throwable.toString(), null)
        }
        val interactor = AccountStatementInteractor(
            scope, context, AccountStatementRepo(apis.accountStatementApi()),
            AppNotificationChannel(scope, errors, context), Dispatchers.IO,
        )
        val today = LocalDate.now()

        // Two separate 20-second limits: one for obtaining the job, one for the job to finish.
        val job = withTimeout(20_000) { interactor.reportGenerationJob(5001, today.minusDays(7), today) }
        withTimeout(20_000) { job.get().join() }

        // listFiles gives null when the folder is missing, and orEmpty turns that into a size-0
        // assertion failure rather than a NullPointerException.
        val reports = File(context.cacheDir, "reports").listFiles().orEmpty()
        assertEquals(1, reports.size)
        assertTrue(reports[0].name.startsWith("report_acc5001_"))
        // The first four bytes are read as ISO-8859-1, which maps each byte to one character, and
        // must spell the PDF signature.
        assertEquals("%PDF", reports[0].readBytes().copyOf(4).toString(Charsets.ISO_8859_1))
        // Robolectric records started activities; the next one must be the viewer opened for the
        // file.
        val viewer = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
    }

}
