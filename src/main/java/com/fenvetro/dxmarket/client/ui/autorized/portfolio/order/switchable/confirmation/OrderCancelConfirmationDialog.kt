/*
 * Renders whatever state the exchange emits and sends the confirm tap back to it, keeping no state
 * of its own. The dialog never dismisses on confirm; it waits for Closed or Error from the stream,
 * while the close button dismisses at once without calling the exchange.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.HiltBottomSheetFragment
import app.ui.StyledText
import app.ui.disposeWith
import app.ui.gone
import app.ui.post
import app.ui.setStyledText
import app.ui.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.DialogOrderCancelConfirmationBinding

/** Asks before cancelling a working order (with the other order of its OCO group); [exchange] does the cancelling. */
class OrderCancelConfirmationDialog(
    private val exchange: CancelConfirmation
) : HiltBottomSheetFragment() {

    lateinit var notifier: Notifier

    /**
     * Binds the view that onCreateView inflates, so it is usable only while that view exists.
     */
    private val binding by viewBinding(DialogOrderCancelConfirmationBinding::bind)

    /**
     * Idle changes nothing; the two confirmation states differ only in the related order's line.
     */
    sealed class State {
        object Idle : State()

        object Closed : State()

        data class Error(val message: StringContainer) : State()

        data class Confirmation(val instrumentSymbol: String, val description: StyledText) : State()

        data class OcoConfirmation(
            val instrumentSymbol: String,
            val description: StyledText,
            val relatedDescription: StyledText
        ) : State()
    }

    /**
     * The binding delegate only binds, so the layout is inflated here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_order_cancel_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // disposeWith gets the view's lifecycle rather than the fragment's, since the views that
        // update touches go with it.
        exchange.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::update)
            .disposeWith(viewLifecycleOwner.lifecycle)
        binding.header.closeButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { exchange.confirm() }
    }

    /**
     * As an expression over a sealed class, the when must list every State, so a new state won't
     * compile until it is handled here.
     */
    private fun update(state: State): Unit =
        when (state) {
            State.Idle -> Unit
            State.Closed -> dismiss()
            is State.Error -> {
                val message = state.message.getString(requireContext()).toString()
                // The same resolved string is passed as both message and text.
                notifier.showMessage(message, text = message)
                dismiss()
            }
            is State.Confirmation -> {
                binding.header.title.text = getString(R.string.order_cancel_confirmation_title, state.instrumentSymbol)
                binding.orderDescription.setStyledText(state.description)
                // Hidden explicitly, since an earlier OcoConfirmation may have shown it.
                binding.relatedOrderDescription.gone()
            }
            is State.OcoConfirmation -> {
                binding.header.title.text = getString(R.string.order_cancel_confirmation_title, state.instrumentSymbol)
                binding.orderDescription.setStyledText(state.description)
                binding.relatedOrderDescription.setStyledText(state.relatedDescription)
                // Made visible after its text is set, undoing a hide from an earlier Confirmation.
                binding.relatedOrderDescription.visible()
            }
        }.post()
}
