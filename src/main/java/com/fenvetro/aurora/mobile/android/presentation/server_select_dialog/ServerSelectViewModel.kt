/*
 * Mirrors the selected environment into screen data, and turns a picked address into a call on
 * EnvInteractor followed by signal().
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import kotlinx.parcelize.Parcelize

/** The debug dialog that picks one address of the selected server; picking one selects it and closes the dialog. */
class ServerSelectViewModel(
    private val env: EnvInteractor,
) : ScreenViewModel<ServerSelectViewModel.Data, Any?>() {

    /**
     * Inputs go to reduce through createInput.
     */
    val onAction = createInput(::reduce)

    init {
        launchInScope {
            // Each emission replaces the whole Data with lastApiVersion, the environment's
            // addresses and the selected address.
            env.observeSelectedEnv().collect { setData(Data(it.lastApiVersion, it.env.addresses, it.selectedAddress)) }
        }
    }

    private suspend fun reduce(action: Action) {
        when (action) {
            is Action.AddressSelected -> {
                // signal() runs only after selectAddress returns; if selectAddress throws, no
                // signal is sent.
                env.selectAddress(action.address)
                signal()
            }
        }
    }

    sealed interface Action {
        data class AddressSelected(val address: String) : Action
    }

    @Parcelize
    data class Data(val apiVersion: Int, val addresses: Set<String>, val selectedAddress: String) : ScreenViewModel.DataState
}
