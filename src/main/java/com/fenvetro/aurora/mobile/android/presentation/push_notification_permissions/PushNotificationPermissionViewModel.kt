/*
 * Reads a stored flag at start to decide whether to prompt, and writes the flag when an answer
 * comes in.
 */
package com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions

import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.repos.PermissionsRepo
import kotlinx.coroutines.flow.first

/**
 * Asks for the notification permission once per user: [State.ask] turns true while the user has not been asked yet,
 * and the answer, whatever it is, marks the user as asked.
 */
class PushNotificationPermissionViewModel(
    private val permissionsRepo: PermissionsRepo,
) : StateViewModel<PushNotificationPermissionViewModel.State>(State()) {

    val onAction: (Input) -> Unit = createInput(::reduce)

    init {
        launchInScope {
            // Only the stored value 1 counts as asked, and any other value leaves ask true;
            // first() reads the current value once.
            val asked = permissionsRepo.notificationsAsked.get().first() == 1
            updateState { it.copy(ask = !asked) }
        }
    }

    /**
     * The flag is written first, then ask drops to false and granted keeps the answer.
     */
    private suspend fun reduce(input: Input) {
        when (input) {
            is Input.Answered -> {
                permissionsRepo.notificationsAsked.set(1)
                updateState { it.copy(ask = false, granted = input.granted) }
            }
        }
    }

    /**
     * granted is null until an answer comes in.
     */
    data class State(val ask: Boolean = false, val granted: Boolean? = null)

    sealed interface Input {
        data class Answered(val granted: Boolean) : Input
    }
}
