/*
 * Drives the transport while a connection is being set up. It also shows an ongoing notification
 * if this takes longer than 1.5 s. Entering the state (onApply) starts the notification timer and
 * either pauses or starts the stream depending on the sink state. Errors and reconnects restart
 * the stream. Connected or disconnected events cancel the timer and any shown notification before
 * handing over to the matching handler.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection

import com.fenvetro.aurora.mobile.pipes.ConnectionState as ConnectionStatus
import app.ui.LoggerFactory
import app.ui.QuoteStream
import javax.inject.Provider
import app.ui.StringIds
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Connecting(
  private val pipes: QuoteStream,
  private val notifier: Notifier,
  private val ctx: ConnectionStateContext,
  private val disconnected: Provider<ConnectionHandler>,
  private val connected: Provider<ConnectionHandler>,
  private val appScope: CoroutineScope,
) : ConnectionHandler {

  private val logger = LoggerFactory.createLogger("Connecting")

  /**
   * Written from the app-scope coroutine as well as from handler calls, hence volatile.
   */
  @Volatile
  private var delayedJob: Job? = null

  /**
   * Applying this state does the same work as onApply.
   */
  override suspend fun applyCurrentState() {
    onApply()
  }

  override suspend fun onDisconnected() {
    cancelDelayedNotification()
    ctx.setState(disconnected.get())
  }

  /**
   * An IllegalStateException from setRunning is logged and otherwise ignored, so the handler stays
   * in connecting.
   */
  override suspend fun onReconnecting() {
    try {
      pipes.setRunning()
    } catch (e: IllegalStateException) {
      logger.error("Cannot restart transport after disconnection", e)
    }
  }

  override suspend fun onConnected() {
    cancelDelayedNotification()
    ctx.setState(connected.get())
  }

  override suspend fun onError(th: Throwable) {
    logger.error(
      "Error on transport in 'Connecting' state. Trying to reconnect...",
      th
    )
    try {
      pipes.setRunning()
    } catch (e: IllegalStateException) {
      logger.error("Cannot restart transport after disconnection", e)
    }
  }

  override suspend fun onIdle() {
    logger.info("Selected environment changed. Trying to reconnect...")
    // The pause flag is passed only when the sink is not already connected.
    if (pipes.getSink() == ConnectionStatus.Connected) {
      pipes.setPaused()
    } else {
      pipes.setPaused(true)
    }
  }

  /**
   * Each call restarts the 1.5 s timer, e.g. connected after 1 s means no notification, while
   * still connecting after 2 s means one is shown.
   */
  override suspend fun onApply() {
    showDelayedNotification()
    if (pipes.getSink() == ConnectionStatus.Connected) {
      pipes.setPaused()
    } else {
      try {
        pipes.setRunning()
      } catch (e: IllegalStateException) {
        logger.error("Trying to start client, but it's already started, but not connected. Doing nothing...", e)
      }
    }
  }

  private fun cancelDelayedNotification() {
    delayedJob?.cancel()
    delayedJob = null
    // Removes an already shown notification by tag as well, since cancelling the job only stops
    // one not yet shown.
    notifier.cancelWhere {
      it.tag == "connection_state_notification"
    }
  }

  // The notification only appears if connecting takes longer than NOTIFICATION_DELAY
  @Synchronized
  private fun showDelayedNotification() {
    delayedJob?.cancel()
    delayedJob = appScope.launch {
      delay(NOTIFICATION_DELAY)
      notifier.show {
        ongoing()
        text(StringIds.connectionStateNotificationText)
        tag("connection_state_notification")
        timeout(Duration.INFINITE)
      }
      // Cleared after showing so later cancellation relies on the tag match rather than a finished
      // job.
      delayedJob = null
    }
  }

  companion object {
    private val NOTIFICATION_DELAY = 1_500.milliseconds
  }
}
