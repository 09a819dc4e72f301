/*
 * Handles connection events once the transport is connected. An unexpected drop, an error or an
 * environment change hands control to the connecting handler. An explicit disconnect hands it to
 * the disconnected handler.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection

import com.fenvetro.aurora.mobile.pipes.ConnectionState as ConnectionStatus
import app.ui.LoggerFactory
import app.ui.QuoteStream
import javax.inject.Provider
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import kotlinx.coroutines.flow.first

class Connected(
  private val pipes: QuoteStream,
  private val ctx: ConnectionStateContext,
  private val connecting: Provider<ConnectionHandler>,
  private val disconnected: Provider<ConnectionHandler>,
) : ConnectionHandler {

  private val logger = LoggerFactory.createLogger("Connected")

  override suspend fun onDisconnected() {
    // Only explicit disconnection leads here; every other event below moves to connecting.
    ctx.setState(disconnected.get())
  }

  override suspend fun onReconnecting() {
    logger.warn("Transport disconnected unexpectedly. Trying to reconnect...")
    ctx.setState(connecting.get())
  }

  override suspend fun onError(th: Throwable) {
    logger.error("Error on transport in 'Connected' state. Trying to reconnect...", th)
    ctx.setState(connecting.get())
  }

  /**
   * An environment change is treated like a lost connection, so the connecting handler
   * re-establishes it for the new environment.
   */
  override suspend fun onIdle() {
    logger.info("Selected environment changed. Trying to reconnect...")
    ctx.setState(connecting.get())
  }

  override suspend fun onApply() {
    // Takes the current primary stream state once; if the transport is not actually connected,
    // moving here is undone by falling back to connecting.
    if (pipes.primary.toFlow().first() != ConnectionStatus.Connected) {
      ctx.setState(connecting.get())
    }
  }
}
