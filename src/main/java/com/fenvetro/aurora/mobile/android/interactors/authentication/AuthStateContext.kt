/*
 * Holds the current authentication state in a state flow and hands each authentication event from
 * the pipes' secondary flow to whichever state is current. States change it through switchState,
 * which logs the new state and records it with the report sink.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dagger.Lazy
import app.ui.AuthEvent
import app.ui.LoggerFactory
import app.ui.QuoteStream
import app.ui.ReportSink
import app.ui.SessionProvider
import app.ui.AuthState

class AuthStateContext(
  notAuthorized: Lazy<AuthState>, private val scope: CoroutineScope,
  private val pipes: QuoteStream, private val reporter: ReportSink
) : SessionProvider {

  private val logger: Logger = LoggerFactory.createLogger("AuthStateContext")

  /**
   * Created lazily, so the not-authorized state is fetched only when the flow is first read.
   */
  val stateFlow: MutableStateFlow<AuthState> by lazy { MutableStateFlow(notAuthorized.get()) }

  init {
    // Every authentication request from the pipes is handled by the current state
    scope.launch {
      // collectLatest cancels a handler that is still running when a newer event arrives, so only
      // the latest event is handled to the end.
      pipes.secondary.toFlow().collectLatest { authEvent ->
        stateFlow.value.onAuthRequired(authEvent as AuthEvent)
      }
    }
  }

  override fun provideSession(): StateFlow<AuthState> = stateFlow

  fun runCurrentState() {
    stateFlow.value.onReset()
  }

  fun switchState(state: AuthState) {

    val stateName = when (state) {
      is AuthorizationPending -> "auth_pending"
      is Authorized -> "authorized"
      else -> "not_authorized"
    }

    logger.info("Switching auth state to: $stateName")

    stateFlow.value = state

    reporter.setKeyValue("auth_state", stateName)
  }
}
