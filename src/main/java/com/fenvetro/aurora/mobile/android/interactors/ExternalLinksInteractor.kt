/*
 * Each collection of a link flow asks the server again and emits one value.
 */
package com.fenvetro.aurora.mobile.android.interactors

import app.ui.AnalyticsSink
import app.ui.AuthApi
import app.ui.callResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The portal's pages that the login screens open before a user is logged in: sign-up and the web login. The server
 * names them (AuthApi.links: each page's url and where it opens); a page that it doesn't name, or a server that
 * can't be asked, gives none: the splash then goes to the login form and sign-up says that its page is unavailable.
 */
class ExternalLinksInteractor(
    private val authApi: AuthApi,
    private val analytics: AnalyticsSink,
) {
    fun signupLink(): Flow<ExternalLink?> = link("signup")

    fun loginButtonLink(): Flow<ExternalLink?> = link("login")

    private fun link(name: String): Flow<ExternalLink?> = flow {
        // Any failure of the call, or a null map, gives an empty map.
        val links = runCatching { authApi.links().callResult("").values }.getOrNull().orEmpty()
        // Keys are the name plus _url and _open_in, so signup reads signup_url and signup_open_in.
        // An open_in that is missing or not exactly IN_APP or BROWSER gives IN_APP, because
        // valueOf is case-sensitive.
        emit(links["${name}_url"]?.let { ExternalLink(it, runCatching { ExternalLink.OpenIn.valueOf(links["${name}_open_in"] ?: "IN_APP") }.getOrDefault(ExternalLink.OpenIn.IN_APP)) })
    }

    data class ExternalLink(val url: String, val openIn: OpenIn) {
        enum class OpenIn { IN_APP, BROWSER }
    }
}
