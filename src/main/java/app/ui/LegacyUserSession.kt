/*
 * Pairs the older preferences with the user's id, which is read from the interactor anew on every
 * access.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor

/** The older screens' session: their preferences and the signed-in user. */
class LegacyUserSession(val preferences: LegacyPreferences, private val users: CurrentUserInteractor) {
    val userId: String? get() = users.userId
}
