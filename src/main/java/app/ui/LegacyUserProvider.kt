/*
 * Gives older screens the current user's name, read from the interactor on every access and never
 * cached here.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import android.content.Context

/** The signed-in user for the older screens. */
class LegacyUserProvider(val context: Context, private val users: CurrentUserInteractor) {
    val userName: String? get() = users.currentUser
}
