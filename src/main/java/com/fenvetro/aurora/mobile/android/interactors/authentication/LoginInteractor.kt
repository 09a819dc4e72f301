/*
 * Logs a user in with one of three kinds of authorization data: login and password, a stored core
 * session key, or an SSO token. It turns the server's property map into a LoginResult and stores
 * it on the device. It then sends the result to analytics and the report sink. Each public login
 * method calls login2, then persist, logAnalytics and logUserInfo, in that order. persist must run
 * first because it reads the old login time and selects the account that logAnalytics later reads.
 * loginViaSavedToken tries the stored session key first and falls back to the stored token.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import app.ui.AnalyticsSink
import app.ui.AuthApi
import app.ui.AuthEvent
import app.ui.CashTypeMapper
import app.ui.FeatureFlags
import app.ui.FirstLoginEvent
import app.ui.HashUtils
import app.ui.LoggerFactory
import app.ui.LoginEvent
import app.ui.PlatformTypeMapper
import app.ui.PositionTypeMapper
import app.ui.ReportSink
import javax.inject.Provider
import app.ui.callResult
import com.fenvetro.aurora.mobile.android.errors.SessionExpiredException
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor
import com.fenvetro.aurora.mobile.android.repos.AuthRepo
import com.fenvetro.aurora.mobile.android.utils.isNull
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.authentication.AbstractAuthorizationDataTO
import com.fenvetro.mobile.dxplatform.api.authentication.CoreSSOTokenTO
import com.fenvetro.mobile.dxplatform.api.authentication.CoreSessionKeyTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * AuthRepo and CurrentAccountInteractor come through Providers and are fetched with get() at each
 * use. appScope runs the push token sync, which can keep going after the login call returns.
 */
class LoginInteractor(
    private val userInter: CurrentUserInteractor,
    private val authRepo: Provider<AuthRepo>,
    private val currAccount: Provider<CurrentAccountInteractor>,
    private val analytics: AnalyticsSink,
    private val appConfig: FeatureFlags,
    private val pushTokenInteractor: PushTokenInteractor,
    private val reporter: ReportSink,
    private val authApi: AuthApi,
    private val appScope: CoroutineScope,
) {

    private val logger = LoggerFactory.createLogger("LoginInteractor")
    /**
     * Remove core session ID and code stored on the device
     */
    suspend fun eraseSavedCoreSessionKey() {
        // Both values are cleared together, so getSavedCoreSessionKey returns null afterwards and
        // loginViaSavedToken goes straight to the token.
        authRepo.get().coreSessionId.set(null)
        authRepo.get().coreSessionCode.set(null)
    }

    /**
     * @return A pair which consists of core session ID and core session code used for [CoreSessionKeyTO]. Returns null if no data is stored.
     */
    suspend fun getSavedCoreSessionKey(): Pair<Int, String>? {
        // The ID is stored as text and parsed with toIntOrNull, so a missing or non-numeric value
        // gives null. Only the first emission of each flow is read.
        val id = authRepo.get().coreSessionId.get().firstOrNull()?.toIntOrNull()
        val code = authRepo.get().coreSessionCode.get().firstOrNull()

        // Both parts are needed. For example, ID "42" with code "" gives null, just like a missing
        // ID does.
        return if (id != null && !code.isNullOrEmpty()) {
            id to code
        } else {
            null
        }
    }

    /**
     * @return Token stored on the device to be used in [CoreSSOTokenTO]. Null if no token is stored.
     */
    suspend fun getSavedToken(): String? {
        return authRepo.get().token.get().firstOrNull()
    }

    /**
     * @return ID of the selected account. Returns null if there is no current user
     */
    private suspend fun getCurrentAccount(): Int? {
        // With no current user, the account ID flow is never read and login2 then uses 0.
        val savedAccounts = userInter.currentUser

        return if (savedAccounts != null) {
            // first() suspends until the account ID flow emits.
            currAccount.get().accountId.first()
        } else {
            null
        }
    }

    /**
     * Get the state of local token storage
     * @return Flow with true value if token is stored on the device and false if it is not or if it is blank
     */
    fun hasToken(): Flow<Boolean> = authRepo.get().token.get().map {
        // A blank token counts as absent, so "  " maps to false. The flow emits again each time
        // the stored token changes.
        !(it == null || it.isBlank())
    }

    /**
     * Hashes the lower-cased user key, so the analytics user property never holds the raw key.
     * "ABC" and "abc" give the same hash. Returns the same result so the calls can be chained.
     */
    private suspend fun logAnalytics(result: PersistedLoginResult): PersistedLoginResult =
    result.apply {
        val userIdAnalyticsProp = HashUtils.toHexString(
            HashUtils.digest(
                loginResult.userKey.lowercase()
                    .toByteArray()
            )
        )

        analytics.setUserProperty(userIdAnalyticsProp, null)

        // Reads the account that persist has just selected.
        val selectedAccount = currAccount.get().account.first()

        // Both events carry the same four fields. Only the event type depends on whether a login
        // time was stored before this login.
        if (isFirstLogin) {
            analytics.logEventObject(
                FirstLoginEvent(
                    platformType = PlatformTypeMapper.toAnalyticsPlatformType(selectedAccount.platformType),
                    cashType = CashTypeMapper.toAnalyticsCashType(selectedAccount.cashType),
                    positionType = PositionTypeMapper.toAnalyticsPositionType(selectedAccount.positionType),
                    accountId = selectedAccount.key.id.toString()
                )
            )
        } else {
            analytics.logEventObject(
                LoginEvent(
                    platformType = PlatformTypeMapper.toAnalyticsPlatformType(selectedAccount.platformType),
                    cashType = CashTypeMapper.toAnalyticsCashType(selectedAccount.cashType),
                    positionType = PositionTypeMapper.toAnalyticsPositionType(selectedAccount.positionType),
                    accountId = selectedAccount.key.id.toString()
                )
            )
        }
    }

    /**
     * Adds user ID, core session ID and the first-login flag to the report sink, then returns the
     * result unchanged.
     */
    private fun logUserInfo(result: PersistedLoginResult) = result.apply {
        reporter.addAttributes(
            "user_id" to loginResult.userId,
            "core_session_id" to loginResult.coreSessionId,
            "is_first_login" to isFirstLogin.toString()
        )
    }

    /**
     * Sends one login request and maps the response properties into a LoginResult. On success it
     * also starts a background push token sync.
     */
    private suspend fun login2(
        request: AbstractAuthorizationDataTO,
        authEvent: AuthEvent,
    ): LoginResult {
        // With no current user the request carries account ID 0 and an empty second key field.
        val accountId = getCurrentAccount() ?: 0
        val accountKey = AccountKeyTO(accountId, "")
        val loginRequestTO = LoginRequestTO(request, accountKey)

        return try {
            logger.debug(
                buildString {
                    append("Auth via ${request::class.simpleName} started.")

                    append(
                        when (request) {
                            is CredentialsTO -> {
                                " User: ${request.login}"
                            }
                            is CoreSessionKeyTO -> {
                                " Core session ID: ${request.id}"
                            }
                            else -> {
                                ""
                            }
                        }
                    )
                }
            )

            // The API login call is wrapped by the caller's AuthEvent before it runs with the
            // built request.
            val loginResult = authEvent.wrap(authApi.login()).callResult(loginRequestTO)

            logger.debug("Auth via ${request::class.simpleName} has finished successfully")

            // The property map is then mapped to a LoginResult. userKey falls back to ".user_name"
            // when "user_key" is absent. ".selected_account" is parsed with toInt.
            // "TRADING_VIEW_ENABLED" becomes true only for "true" in any letter case. loginTime is
            // the device clock at mapping time.
            loginResult
        } catch (e: ApiException) {
            // Only ApiException is logged here before being rethrown. Other exceptions pass
            // through unlogged.
            logger.error("Auth via ${request::class.simpleName} has failed with API error", e)

            throw e
        }.also {
            // Push token sync runs in the background; its failures are only reported
            appScope.launch {
                // This runs only after a successful call, since the rethrow in the catch above
                // skips the also block.
                try {
                    pushTokenInteractor.syncToken()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so a cancelled appScope ends the job instead of
                    // having it reported as an error.
                    throw e
                } catch (e: Throwable) {
                    reporter.report(e)
                }
            }
        }.let { loginResultTO ->
            LoginResult(
                userName = loginResultTO.properties.lookup(".user_name"),
                userKey = loginResultTO.properties.lookup("user_key")
                    ?: loginResultTO.properties.lookup(".user_name"),
                userId = loginResultTO.properties.lookup("user_id"),
                token = loginResultTO.properties.lookup(".core_sso_token"),
                validUntil = loginResultTO.properties.lookup(".core_sso_token_valid_util")?.toLong(),
                selectedAccountId = loginResultTO.properties.lookup(".selected_account").toInt(),
                loginTime = System.currentTimeMillis(),
                coreSessionCode = loginResultTO.properties.lookup(".dx_session_code"),
                coreSessionId = loginResultTO.properties.lookup(".dx_session_id"),
                tradingViewEnabled = loginResultTO.properties.lookup("TRADING_VIEW_ENABLED").toBoolean()
            )
        }.also {
            // Logs the user ID, login name and core session ID, but not the token or the session
            // code.
            logger.debug("User auth info: user ID: ${it.userId}, user login: ${it.userName}, core session ID: ${it.coreSessionId}")
        }
    }

    /**
     * Do login via [CoreSessionKeyTO].
     * @see [eraseSavedCoreSessionKey]
     * @see [getSavedCoreSessionKey]
     */
    suspend fun loginWithCoreSessionKey(id: Int, code: String, authEvent: AuthEvent) {
        val authResult = login2(
            CoreSessionKeyTO(id, code), authEvent
        )

        // persist must come before logAnalytics, which reads the account it selects.
        logUserInfo(
            logAnalytics(
                persist(authResult)
            )
        )
    }

    /**
     * Do login via [CredentialsTO].
     */
    suspend fun loginWithCredentials(username: String, password: String, authEvent: AuthEvent) {
        val authResult = login2(
            request = CredentialsTO(username, password),
            authEvent = authEvent
        )

        logUserInfo(
            logAnalytics(
                persist(authResult)
            )
        )
    }

    /**
     * Do login via [CoreSSOTokenTO]
     */
    suspend fun loginWithSsoToken(token: String, authEvent: AuthEvent) {
        val authResult = try {
            login2(
                request = CoreSSOTokenTO(token), authEvent = authEvent
            )
        } catch (sessionExpiredError: ApiException) {
            // Only the server code "error_session_expired" becomes SessionExpiredException. Any
            // other API error is rethrown unchanged.
            throw when (sessionExpiredError.errorCode) {
                "error_session_expired" -> SessionExpiredException(sessionExpiredError)
                else -> sessionExpiredError
            }
        }

        // If the server returns no token, the token used to log in is stored instead, so a later
        // loginViaSavedToken still finds one.
        logUserInfo(
            logAnalytics(
                persist(authResult.copy(token = authResult.token ?: token))
            )
        )
    }

    /**
     * Do attempt to login via token saved on the local storage.
     * Attempt via [CoreSessionKeyTO] is made, but if login via it fails, then attempt via [CoreSSOTokenTO] will be made.
     * @see [eraseSavedCoreSessionKey]
     * @see [getSavedCoreSessionKey]
     * @see [getSavedToken]
     */
    suspend fun loginViaSavedToken(authEvent: AuthEvent) {
        val fallbackMessage = "Falling back to auth via CoreSSOTokenTO"
        try {
            // The catch blocks cover the whole session-key path, including persist and analytics.
            // An ApiException or IOException from any of them leads to the token fallback. Other
            // exceptions propagate with no fallback.
            val coreSessionKey = getSavedCoreSessionKey()

            if (coreSessionKey != null) {
                loginWithCoreSessionKey(
                    id = coreSessionKey.first,
                    code = coreSessionKey.second,
                    authEvent = authEvent
                )

                // Returning here skips the token attempt once the session key has worked.
                return
            } else {
                logger.debug("No CoreSessionKeyTO has been found in local storage. $fallbackMessage")
            }
        } catch (e: ApiException) {
            logger.error("Auth via CoreSessionKeyTO has failed with API error. Clearing stored CoreSessionKeyTO. $fallbackMessage", e)

            // An API error means the server rejected the stored key, so it is erased and later
            // attempts skip it.
            eraseSavedCoreSessionKey()
        } catch (e: IOException) {
            // A transport error leaves the stored key in place so it can be tried again next time.
            logger.error("Auth via CoreSessionKeyTO has failed with transport error. $fallbackMessage", e)
        }

        // Thrown when neither a usable session key nor a token is stored.
        val token = getSavedToken() ?: throw NoTokenToLoginException()

        loginWithSsoToken(token, authEvent)
    }

    suspend fun persist(result: LoginResult): PersistedLoginResult {
        userInter.saveUser(result.userName)

        val authRepo = authRepo.get()

        // Reading this before the login time is overwritten below makes isFirstLogin true only
        // when no login time was stored earlier.
        val isFirstLogin = authRepo.loginTime.get().isNull.first()

        // A null token from the result is written as well, replacing whatever token was stored
        // before.
        authRepo.token.set(result.token)
        authRepo.coreSessionCode.set(result.coreSessionCode)
        authRepo.coreSessionId.set(result.coreSessionId)
        authRepo.loginTime.set(result.loginTime)

        // Selecting the account here is what logAnalytics later reads through the account flow.
        currAccount.get().selectAccount(result.selectedAccountId)

        // Signup is turned off after any successful login. Charts follow the server's trading view
        // flag.
        appConfig.signupEnabled.set(false)
        appConfig.chartsEnabled.set(result.tradingViewEnabled)

        return PersistedLoginResult(isFirstLogin, result)
    }

    /**
     * Pairs the login result with whether it was the first login stored on this device.
     */
    data class PersistedLoginResult(
        val isFirstLogin: Boolean,
        val loginResult: LoginResult
    )
    data class LoginResult(
        val userName: String,
        val userKey: String,
        val userId: String,
        val token: String?,
        val validUntil: Long?,
        val selectedAccountId: Int,
        val loginTime: Long,
        val coreSessionId: String,
        val coreSessionCode: String,
        val tradingViewEnabled: Boolean
    )

    /**
     * Thrown by loginViaSavedToken when nothing stored can be used to log in.
     */
    class NoTokenToLoginException : IllegalStateException()

}
