/*
 * Builds a new UserSource from the context and the current-user interactor on every call.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import android.content.Context

/** Provides the user source the application is injected with. */
class UserModule {
    fun provideUserSource(context: Context, users: CurrentUserInteractor) = UserSource(context, users)
}
