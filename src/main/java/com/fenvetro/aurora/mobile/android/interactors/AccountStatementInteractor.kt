/*
 * Fetches an account statement PDF: reportGenerationJob gets a report URL from the repo, picks a
 * unique cache file and launches downloadFdfReport on the scope's IO dispatcher. The download
 * streams the response body into the file, posts a notice and opens the file in a PDF viewer
 * through a FileProvider URI. Errors go to the notifier instead of being thrown.
 */
package com.fenvetro.aurora.mobile.android.interactors

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import app.ui.StringIds

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.account.AccountStatementRepo
import com.fenvetro.aurora.mobile.core.exceptions.ApiException

import java.io.File
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Optional

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

class AccountStatementInteractor(
    private val scope: CoroutineScope,
    private val context: Context,
    private val accountStatementRepo: AccountStatementRepo,
    private val notifier: Notifier,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Returns the launched Job so callers can cancel it; the isActive checks between steps stop a
     * cancelled download from notifying or opening the viewer.
     */
    fun downloadFdfReport(url: String, file: File) = scope.launch(ioDispatcher) {
        try {
            val okhttp = OkHttpClient()
            okhttp.newCall(Request.Builder().url(url).build()).execute()
                .use { response ->
                    if (response.isSuccessful && isActive) {
                        response.body?.byteStream()
                            ?.use { input -> file.outputStream().use(input::copyTo) }
                            ?: throw IOException("Response body is null")

                        if (isActive) notifier.info(StringIds.reportDownloaded, null, null)
                        // The authority must match a provider declared for this package whose
                        // paths include the reports cache folder, or getUriForFile throws.
                        if (isActive) FileProvider.getUriForFile(
                            context,
                            context.packageName + ".provider",
                            file
                        )
                            .apply(::launchReportViewer)
                    } else {
                        notifier.error(response.message, null, null)
                    }
                }
        } catch (e: IOException) {
            notifier.error(e)
        }
    }

    fun reportFile(accountId: Int, dateFrom: LocalDate, dateTo: LocalDate): File {
        // Creates the reports folder on demand; when it already exists mkdirs just returns false,
        // which is ignored.
        return File(context.cacheDir, "reports").apply { mkdirs() }
            .run { File(this, reportFileName(accountId, dateFrom, dateTo)) }
    }

    fun reportFileName(accountId: Int, dateFrom: LocalDate, dateTo: LocalDate): String {
        val reportFilenameFormat = DateTimeFormatter.ofPattern("yyyyMMdd")
        // The millisecond suffix keeps repeated requests for the same account and range from
        // reusing a name, e.g. account 7 gives report_acc7_<from>_<to>_<millis>.pdf with both
        // dates written as yyyyMMdd.
        val timestamp = System.currentTimeMillis()
        return "report_acc${accountId}_${dateFrom.format(reportFilenameFormat)}_${
            dateTo.format(
                reportFilenameFormat
            )
        }_${timestamp}.pdf"
    }

    private fun launchReportViewer(fileUri: Uri) {
        Intent.createChooser(Intent(), null).apply {
            action = Intent.ACTION_VIEW
            // The read grant lets the viewer app open the content URI, and NEW_TASK lets the start
            // succeed from a context that is not an Activity.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setDataAndType(fileUri, "application/pdf")

            try {
                ContextCompat.startActivity(context, this, null)
            } catch (e: ActivityNotFoundException) {
                notifier.error(StringIds.noPdfViewer, null, null)
            } catch (throwable: Throwable) {
                notifier.error(throwable)
            }
        }
    }

    suspend fun reportGenerationJob(
        accountId: Int,
        dateFrom: LocalDate,
        dateTo: LocalDate,
    ): Optional<Job> {
        try {
            val reportUrl = accountStatementRepo.getReportUrl(accountId, dateFrom, dateTo)
            val file = reportFile(accountId, dateFrom, dateTo)
            // Only an ApiException from the URL lookup is caught here; download errors are handled
            // inside the launched coroutine.
            return downloadFdfReport(reportUrl, file).apply(Job::start).let { Optional.of(it) }
        } catch (e: ApiException) {
            notifier.error(e)
            return Optional.empty()
        }
    }

    companion object
}
