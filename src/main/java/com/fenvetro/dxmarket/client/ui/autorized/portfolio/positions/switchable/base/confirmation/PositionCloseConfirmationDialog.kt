/*
 * Shows a dialog that asks the user to confirm closing a position, and renders whatever State the
 * exchange emits. onViewCreated subscribes update to exchange.state, wires the close button to
 * dismiss and wires the confirm button to exchange.confirm. The dialog never changes its own
 * content; it only reacts to the states that arrive. Loading locks the confirm button and
 * Confirmation fills in the position details. Dismissed closes the dialog, and Error closes it
 * after showing a message through notifier.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseDialogFragment
import app.ui.applyColor
import app.ui.disposeWith
import app.ui.hide
import app.ui.mapColor
import app.ui.mapValueColor
import app.ui.post
import app.ui.show
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.DialogPositionCloseConfirmationBinding

class PositionCloseConfirmationDialog(
    private val exchange: CloseConfirmationView
) : BaseDialogFragment() {

    /**
     * Nothing here assigns it. It must be set before an Error state is rendered, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var notifier : Notifier

    private val binding : DialogPositionCloseConfirmationBinding by viewBinding(DialogPositionCloseConfirmationBinding::bind)

    sealed class State {
        object Loading : State()

        object Dismissed : State()

        data class Confirmation(
            val instrumentName: String,
            val positionSide: ViewSide,
            val positionSize: CharSequence,
            val positionAveragePrice: CharSequence,
            val positionOpenPl: SideText,
            val positionCode: CharSequence
        ) : State()

        data class Error(val message: StringContainer) : State()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_position_close_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // update writes to binding views, so the subscription is tied to the view lifecycle and
        // not to the fragment's own lifecycle.
        exchange.state
            .subscribe(this::update)
            .disposeWith(viewLifecycleOwner.lifecycle)

        binding.header.closeButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { exchange.confirm() }
    }

    private fun update(state: State): Unit =
        when (state) {
            // While loading, the button is blank and disabled, so another tap cannot call
            // exchange.confirm again before a new state arrives. A later Confirmation enables it
            // again.
            State.Loading -> {
                binding.confirmButton.text = ""
                binding.confirmButton.isEnabled = false
                binding.indication.show()
            }
            State.Dismissed -> dismiss()
            is State.Confirmation -> {
                binding.header.title.text = resources.getString(R.string.notification_position_close_confirmation_title, state.instrumentName)
                binding.confirmButton.text = resources.getString(R.string.notification_position_close_confirmation_button)
                binding.confirmButton.isEnabled = true
                binding.indication.hide()
                binding.positionSide.applyColor(state.positionSide.mapColor())
                binding.positionSide.text = state.positionSize
                binding.positionAveragePrice.text = state.positionAveragePrice
                binding.positionOpenPl.applyColor(state.positionOpenPl.mapValueColor())
                binding.positionCode.text = state.positionCode
            }
            is State.Error -> {
                // A StringContainer needs a Context to resolve, which is why requireContext is
                // used here; it throws if the dialog is no longer attached.
                val message = state.message.getString(requireContext()).toString()
                // The second notification argument keeps its default value
                notifier.showMessage(message, text = message)
                dismiss()
            }
        }.post()
}
