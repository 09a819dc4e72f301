/*
 * Reads userId from CurrentUserInteractor on every access, so it always reflects the interactor's
 * current value.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import android.content.Context

/** The signed-in user as the application sees it. */
class UserSource(val context: Context, private val users: CurrentUserInteractor) {
    val userId: String? get() = users.userId
}
