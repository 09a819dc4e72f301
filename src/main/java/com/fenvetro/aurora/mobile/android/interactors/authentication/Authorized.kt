/*
 * A signed-in state that, when a new authentication event arrives, tries to restore the session
 * from the saved token and reports start, success or failure to analytics. A missing token, an
 * expired session or an API error moves the context to the pending state, which carries the event
 * so a later login can use it. Cancellation and unexpected errors are reported and rethrown. Reset
 * returns to the not-authorized state and sets the pipes running.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import com.fenvetro.aurora.mobile.android.errors.SessionExpiredException
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import java.util.concurrent.CancellationException
import app.ui.AnalyticsSink
import app.ui.AuthEvent
import app.ui.LoggerFactory
import app.ui.QuoteStream
import app.ui.ReAuthorizeEvent
import app.ui.ReAuthorizeFailedEvent
import shared.ReAuthorizeStartedEvent
import app.ui.AuthState
import javax.inject.Provider

class Authorized(
  private val authStateContext: AuthStateContext,
  private val notAuthorized: Provider<AuthState>,
  private val authPending: Provider<AuthState>,
  private val loginInteractor: LoginInteractor,
  private val pipes: QuoteStream,
  private val notifier: Notifier,
  private val analytics: AnalyticsSink
) : AuthState {

  private val logger: Logger = LoggerFactory.createLogger("Authorized")

  override suspend fun onAuthRequired(authenticator: AuthEvent) {
    logger.info("Connection has been lost and established again. Restoring authentication...")
    analytics.logEventObject(ReAuthorizeStartedEvent)
    try {
      loginInteractor.loginViaSavedToken(authenticator)
      logger.info("Authentication restored")
      analytics.logEventObject(ReAuthorizeEvent.instance)
    } catch (e: LoginInteractor.NoTokenToLoginException) {
      onRestoreFailed(e, authenticator)
    } catch (e: SessionExpiredException) {
      onRestoreFailed(e, authenticator)
    } catch (e: ApiException) {
      onRestoreFailed(e, authenticator)
    } catch (e: CancellationException) {
      logger.info("Authentication restoration cancelled")
      analytics.logEventObject(ReAuthorizeFailedEvent("Cancelled"))
      throw e
    } catch (e: Throwable) {
      logger.error("Failed authentication restoring with unexpected error", e)
      analytics.logEventObject(
        ReAuthorizeFailedEvent(
          e.message ?: e.javaClass.toString()
        )
      )
      throw e
    }
  }

  override fun onReset() {
    authStateContext.switchState(notAuthorized.get())
    pipes.setRunning(true)
  }

  private fun onRestoreFailed(e: Throwable, authenticator: AuthEvent) {
    logger.error("Failed authentication restoring", e)
    // Falls back to the class name when the exception has no message.
    analytics.logEventObject(ReAuthorizeFailedEvent(e.message ?: e.javaClass.toString()))
    notifier.notifyError(e)
    authStateContext.switchState(
      authPending.get().let { it as AuthorizationPending }.withAuthenticator(authenticator)
    )
  }
}
