/*
 * Drives the add-server dialog: each Input goes to reduce, which either copies edits into the Data
 * state or starts a save. Save checks the latest state, reports the first failing rule through the
 * notifier, and otherwise adds an environment and signals completion.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog

import android.util.Patterns
import app.ui.StringIds
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo
import java.util.regex.Pattern
import kotlinx.parcelize.Parcelize

class ServerAddViewModel(
    private val inter: EnvInteractor,
    private val notifier: Notifier
) : ScreenViewModel<ServerAddViewModel.Data, Any?>(ServerAddViewModel.Data()) {

    sealed interface Input {
        object ToggleBalancerAction : Input
        object SaveAction : Input

        data class NameChanged(val value: CharSequence) : Input
        data class AddressChanged(val value: CharSequence) : Input
    }

    val onAction = createInput(::reduce)

    private fun reduce(action: Input) {
        when (action) {
            is Input.AddressChanged -> mapState { it.copy(address = action.value) }
            is Input.NameChanged -> mapState { it.copy(name = action.value) }
            Input.SaveAction -> save()
            Input.ToggleBalancerAction -> mapState { it.copy(isBalancer = !it.isBalancer) }
        }
    }

    private fun save() {
        // Works on the latest Data from observeLastData; a failed check ends this callback before
        // anything is added.
        observeLastData { ui ->
            try {
                checkValidity(ui.name.isNotBlank(), StringIds.nameRequired)
                if (ui.isBalancer) checkValidity(Patterns.WEB_URL.matcher(ui.address).matches(), StringIds.invalidBalancerUrl)
                else checkValidity(Pattern.matches(ADDRESS_PATTERN, ui.address), StringIds.invalidServerAddress)

                // The name and address become Strings, and the address is the only member of the
                // Env's address set.
                inter.addEnv(EnvRepo.Env(ui.name.toString(), setOf(ui.address.toString())))
                signal()
            } catch (e: IllegalArgumentException) {
                // The user has already been notified about the invalid input
            }
        }
    }

    /**
     * Throwing here stops save at the first failed rule, so one message is shown per attempt, and
     * save's catch then swallows the exception.
     */
    private fun checkValidity(condition: Boolean, text: Int) {
        if (!condition) {
            notifier.show { this.text(text) }
            throw IllegalArgumentException("will be ignored anyway")
        }
    }

    @Parcelize
    data class Data(val name: CharSequence = "", val isBalancer: Boolean = false, val address: CharSequence = "") : ScreenViewModel.DataState

    /**
     * The port alternatives split by leading digits and accept no value above 65535; for example,
     * 65535 matches 6553[0-5], and 8080 matches [0-9]{1,4}.
     */
    companion object {
        // Optional ssl:// scheme, a domain name and a port number
        private val ADDRESS_PATTERN = "(ssl://)?${Patterns.DOMAIN_NAME.pattern()}" + ':' +
                "((6553[0-5])|(655[0-2][0-9])|(65[0-4][0-9]{2})|(6[0-4][0-9]{3})|([1-5][0-9]{4})|([0-5]{0,5})|([0-9]{1,4}))"
    }
}
