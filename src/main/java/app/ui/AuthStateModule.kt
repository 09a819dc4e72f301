/*
 * Binds SessionProvider to the AuthStateContext itself, so both types resolve to the same object.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext

/** Provides the session state that the auth state graph keeps. */
class AuthStateModule {
    fun provideSessionProvider(context: AuthStateContext): SessionProvider = context
}
