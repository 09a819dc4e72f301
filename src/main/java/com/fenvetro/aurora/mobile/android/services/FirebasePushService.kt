/*
 * Turns Firebase Cloud Messaging callbacks into local notifications on a single channel and
 * resyncs the push token when it changes. onCreate registers the channel before any message
 * arrives, so on Android O and later showNotification has a channel to post to. onMessageReceived
 * either drops a message or shows it. Every notification uses the same id, so each new one
 * replaces the previous. onNewToken syncs only while the session is Authorized, and it blocks
 * until the sync ends.
 */
package com.fenvetro.aurora.mobile.android.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ui.ConnectionStateProvider
import app.ui.IconRes
import app.ui.LoggerFactory
import app.ui.PushServiceBase
import app.ui.ReportSink
import app.ui.SessionProvider
import app.ui.StringIds
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.Authorized
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class FirebasePushService : PushServiceBase() {

    @Inject
    lateinit var connectionStateAware: ConnectionStateProvider

    @Inject
    lateinit var authStateAware: SessionProvider

    @Inject
    lateinit var reporter: ReportSink

    @Inject
    lateinit var pushInteractor: PushTokenInteractor

    private val logger: Logger = LoggerFactory.createLogger("FirebasePushService")

    fun ensureNotificationChannel(context: Context) {
        // Notification channels exist only from API 26 (O); earlier versions post without one, so
        // returning early is enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val name = context.getString(StringIds.notificationChannelName)
        val channel = NotificationChannel(
            CHANNEL_ID,
            name,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = context.getString(StringIds.notificationChannelDescription)
        // Creating a channel with an id that already exists adds no duplicate, so calling this on
        // every onCreate is harmless.
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
    }

    fun showNotification(context: Context, message: RemoteMessage) {
        // A message without a notification payload still produces a notification, with an empty
        // title and body.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(message.notification?.title ?: "")
            .setContentText(message.notification?.body ?: "")
            .setSmallIcon(IconRes.notificationIcon)
            .setAutoCancel(true)
            .build()
        // Because NOTIFICATION_ID is fixed, a second message overwrites the first instead of
        // stacking.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
    }

    override fun onCreate() {
        super.onCreate()
        ensureNotificationChannel(applicationContext)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Trading messages are not shown while a live connection is up
        if (message.data["category"] == "Trading" && connectionStateAware.stateFlow().value is Connected) {
            return
        }

        showNotification(applicationContext, message)
    }

    override fun onNewToken(token: String) {
        // Token changes while signed out are ignored; syncToken takes no argument, so the new
        // token is never passed from here.
        if (authStateAware.provideSession().value !is Authorized) return
        // runBlocking keeps the callback from returning until the sync finishes.
        runBlocking {
            try {
                pushInteractor.syncToken()
            } catch (e: ApiException) {
                // Only ApiException is logged and reported; any other exception propagates out of
                // onNewToken.
                logger.error("Couldn't update push token", e)
                reporter.report(e)
            }
        }
    }

    companion object {
        private const val CHANNEL_ID = "111"
        private const val NOTIFICATION_ID = 666
    }
}
