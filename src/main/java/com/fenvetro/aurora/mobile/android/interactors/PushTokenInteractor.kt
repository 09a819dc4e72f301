/*
 * Bridges Firebase messaging and installation tasks to coroutines to read, sync or remove this
 * app's push token. syncToken sends the package name, installation id and current token to
 * userRepo. removePushToken clears the stored token there while deleting the token from Firebase.
 * Both run their work in appScope, so only their wait is bounded by TIMEOUT.
 */
package com.fenvetro.aurora.mobile.android.interactors

import android.content.Context
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout

class PushTokenInteractor(
    private val userRepo: UserRepo,
    private val appScope: CoroutineScope,
    private val ctx: Context
) {

    suspend fun fetchToken(): String {
        return try {
            FirebaseMessaging.getInstance().token.awaitTask()
        } catch (e: Exception) {
            // Every failure reaches callers as this one type, with the original kept as the cause.
            throw UnableToFetchPushTokenException("Unable to fetch push token", e)
        }
    }

    suspend fun syncToken() = withTimeout(TIMEOUT) {
        appScope.async {
            // Arguments are evaluated in order, so the installation id is awaited before the
            // token; if either fails, updatePushToken is never called.
            userRepo.updatePushToken(
                appId = ctx.packageName,
                installationId = FirebaseInstallations.getInstance().id.awaitTask(),
                pushToken = FirebaseMessaging.getInstance().token.awaitTask()
            )
        }.await()
    }

    suspend fun removePushToken() {
        withTimeout(TIMEOUT) {
            // awaitAll throws as soon as either job fails, while the other keeps running in
            // appScope.
            listOf(
                appScope.async {
                    userRepo.updatePushToken(
                        appId = ctx.packageName,
                        installationId = FirebaseInstallations.getInstance().id.awaitTask(),
                        pushToken = null
                    )
                },
                appScope.async {
                    FirebaseMessaging.getInstance().deleteToken().awaitTask()
                },
            ).awaitAll()
        }
    }

    // Suspends until the task completes, resuming with its result or failure.
    private suspend fun <T> Task<T>.awaitTask(): T = suspendCoroutine { cont ->
        addOnCompleteListener { task ->
            if (task.isSuccessful) {
                cont.resume(task.result)
            } else {
                // A task can end unsuccessfully with no exception, so this fallback still resumes
                // the caller rather than leaving it suspended.
                val e = task.exception ?: RuntimeException("Unknown task exception")
                cont.resumeWithException(e)
            }
        }
    }

    class UnableToFetchPushTokenException(message: String, cause: Throwable) :
        RuntimeException(message, cause)

    companion object {
        /**
         * Limits how long syncToken and removePushToken wait, not the work in appScope.
         */
        private val TIMEOUT = 60.toDuration(DurationUnit.SECONDS)
    }
}
