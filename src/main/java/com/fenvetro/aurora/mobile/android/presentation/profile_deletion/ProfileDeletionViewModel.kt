/*
 * Holds only an in-progress flag as state and gives the dialog a DialogState snapshot with its two
 * actions. A delete runs deleteProfile and then logout in one coroutine. On failure it logs the
 * error, notifies the user, clears the flag and sends Idle.
 */
package com.fenvetro.aurora.mobile.android.presentation.profile_deletion

import app.ui.AnalyticsSink
import app.ui.ProfileDeletionFailEvent
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo

/**
 * Asks to confirm the profile's deletion and deletes it on the server, then logs out, which takes the
 * app back to its start; Cancelled is the dialog closed without deleting.
 */
class ProfileDeletionViewModel(
    private val userRepo: UserRepo,
    private val notifier: Notifier,
    private val analytics: AnalyticsSink,
    private val logoutInteractor: LogoutInteractor,
) : StateViewModel<ProfileDeletionViewModel.ViewState>(ViewState(inProgress = false)) {

    data class ViewState(val inProgress: Boolean)

    sealed interface Effect {
        object Idle : Effect
        /**
         * The nanoTime id makes every instance unequal to the previous one, so two Deleted effects
         * in a row stay distinct.
         */
        data class Deleted(val id: Long = System.nanoTime()) : Effect
        object Closed : Effect
        object Cancelled : Effect
    }

    /** What the dialog shows and does. */
    class DialogState(val inProgress: Boolean, val onDelete: () -> Unit, val onCancel: () -> Unit)

    /**
     * Reads the state once, and the result does not follow later changes, so the caller must call
     * it again to see inProgress change.
     */
    fun state() = DialogState(asStateFlow().value.inProgress, ::delete, ::cancel)

    private fun delete() {
        /**
         * A second tap while a delete runs does nothing.
         */
        if (asStateFlow().value.inProgress) return
        setState(ViewState(inProgress = true))
        launchInScope {
            try {
                userRepo.deleteProfile()
                // Logged out as the settings' Log out is, which takes the app to its start: the main screen's
                // navigation, where this dialog is, has no start screen to open on Deleted.
                logoutInteractor.logout()
            } catch (e: Exception) {
                // When the exception has no message, its class name is logged instead, for example
                // IOException.
                analytics.logEventObject(ProfileDeletionFailEvent(e.message ?: e.javaClass.simpleName))
                notifier.error(e)
                // Only the failure path clears the flag; after a successful delete it stays true.
                setState(ViewState(inProgress = false))
                send(Effect.Idle)
            }
        }
    }

    private fun cancel() {
        launchInScope { send(Effect.Cancelled) }
    }
}
