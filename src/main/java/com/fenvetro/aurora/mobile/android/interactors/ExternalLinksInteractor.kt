package com.fenvetro.aurora.mobile.android.interactors

import app.ui.AnalyticsSink
import app.ui.AuthApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The portal's pages that the login screens open before a user is logged in: sign-up and the web login. The server
 * (AuthApi) names no such pages, so there are none: the splash goes to the login form and sign-up says that its
 * page is unavailable.
 */
class ExternalLinksInteractor(
    private val authApi: AuthApi,
    private val analytics: AnalyticsSink,
) {
    fun signupLink(): Flow<ExternalLink?> = flowOf(null)

    fun loginButtonLink(): Flow<ExternalLink?> = flowOf(null)

    data class ExternalLink(val url: String, val openIn: OpenIn) {
        enum class OpenIn { IN_APP, BROWSER }
    }
}
