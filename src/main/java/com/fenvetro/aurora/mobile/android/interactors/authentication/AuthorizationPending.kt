/*
 * A waiting state that only stores the authentication event it receives, then logs in when asked,
 * using credentials, an SSO token or a saved token. Each successful login clears the stored event
 * and switches the context to the authorized state.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import app.ui.AuthEvent
import app.ui.QuoteStream
import app.ui.AuthState
import javax.inject.Provider

class AuthorizationPending(
  private val authStateContext: AuthStateContext,
  private val notAuthorized: Provider<AuthState>,
  private val authorized: Provider<AuthState>,
  private val pipes: QuoteStream,
  private val loginInteractor: LoginInteractor
) : AuthState {

  private var authenticator: AuthEvent? = null

  override suspend fun onAuthRequired(authenticator: AuthEvent) {
    this.authenticator = authenticator
  }

  override fun onReset() {
    authStateContext.switchState(notAuthorized.get())
    pipes.setRunning(true)
  }

  suspend fun login(username: String, password: String) {
    loginInteractor.loginWithCredentials(
      username = username,
      password = password,
      authEvent = getAuthenticator()
    )
    // If the interactor throws, this call is skipped, so the state stays pending and keeps its
    // event for a retry.
    onAuthorized()
  }

  suspend fun login(token: String) {
    loginInteractor.loginWithSsoToken(token, getAuthenticator())
    onAuthorized()
  }

  suspend fun loginViaSavedToken() {
    loginInteractor.loginViaSavedToken(getAuthenticator())
    onAuthorized()
  }

  private fun onAuthorized() {
    authenticator = null
    authStateContext.switchState(authorized.get())
  }

  private fun getAuthenticator(): AuthEvent {
    // Logging in before any event is stored fails with IllegalStateException.
    checkNotNull(authenticator) { "No authenticator registered yet" }
    return authenticator!!
  }

  fun withAuthenticator(authenticator: AuthEvent) = apply { this.authenticator = authenticator }
}
