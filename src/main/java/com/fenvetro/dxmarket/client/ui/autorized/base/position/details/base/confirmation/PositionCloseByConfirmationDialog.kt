/*
 * Bottom sheet that asks the user to confirm closing one position by another. It renders both
 * positions from the State emitted by the Confirmation exchange, and the action button calls
 * confirm and then dismisses. Each emission rewrites the footer rows, formatting every price with
 * the first position's instrument precision. The header close button dismisses without confirming.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.DialogPositionCloseByConfirmationBinding
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.pipestone.common.api.Decimal
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import shared.PositionPriceBinding
import shared.SideStrings
import shared.colored
import app.ui.disposeWith
import app.ui.hide
import shared.format

class PositionCloseByConfirmationDialog(
    private val exchange: Confirmation
) : BottomSheetDialogFragment() {

    /**
     * The binding is created from the inflated view on first access, so it can only be used after
     * onCreateView; nothing runs when the view is destroyed.
     */
    private val binding: DialogPositionCloseByConfirmationBinding by viewBinding(
        DialogPositionCloseByConfirmationBinding::bind,
        onViewDestroyed = emptyVbCallback()
    )

    /**
     * Pair shown by the dialog: the position being closed and the one it is closed by.
     */
    data class State(
        val position: PositionTO,
        val closeByPosition: PositionTO
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? =
        inflater.inflate(R.layout.dialog_position_close_by_confirmation, container, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Emissions are cast to State; any other type throws ClassCastException inside the
        // subscriber.
        exchange.state.subscribe {
            update(it as State)
        }.disposeWith(viewLifecycleOwner.lifecycle)
        binding.headerBinding.closeButton.setOnClickListener { dismiss() }
        binding.actionButton.setOnClickListener {
            // The exchange is told before the dialog closes; dismissing alone, as the header
            // button does, confirms nothing.
            exchange.confirm()
            dismiss()
        }
    }

    private fun update(state: State) {
        with(binding) {
            // Every update re-enables the action button and hides the indication view before
            // filling the text.
            actionButton.isEnabled = true
            indication.hide()
            headerBinding.title.text =
                resources.getString(R.string.position_close_confirmation_title, state.position.getCode())
            // Precision is read from the first position only and reused for the close-by rows.
            val precision = state.position.getInstrument().getPrecision()
            with(binding.footerBinding) {
                val positionBinding = PositionPriceBinding.bind(positionContainer)
                val closeByBinding = PositionPriceBinding.bind(closeByPositionContainer)
                positionBinding.price.prefix = buildPositionLabel(state.position)
                positionBinding.price.prefix = buildPositionLabel(state.position)
                positionBinding.price.pipsText = (
                    state.position.getPrice().format(
                        precision,
                        PipsText.PipsTextStyle.End
                    )
                )
                // The protections block is hidden only when both take-profit and stop-loss are
                // zero. If just one is set, both values are formatted, so the zero one appears as
                // a formatted zero.
                if (state.position.getTakeProfit().value() == 0L && state.position.getStopLoss().value() == 0L) {
                    positionBinding.protections.orderConfirmationDialogProtections.hide()
                } else {
                    positionBinding.protections.takeProfitValue.pipsText = (
                        state.position.getTakeProfit().value().format(precision, PipsText.PipsTextStyle.End)
                    )
                    positionBinding.protections.stopLossValue.pipsText = (
                        state.position.getStopLoss().value().format(precision, PipsText.PipsTextStyle.End)
                    )
                }
                // The close-by row repeats the same label, price and protection rules for the
                // second position.
                closeByBinding.price.prefix = buildPositionLabel(state.closeByPosition)
                closeByBinding.price.pipsText = (
                    state.closeByPosition.getPrice().format(
                        precision,
                        PipsText.PipsTextStyle.End
                    )
                )
                if (state.closeByPosition.getTakeProfit().value() == 0L &&
                    state.closeByPosition.getStopLoss().value() == 0L
                ) {
                    closeByBinding.protections.orderConfirmationDialogProtections.hide()
                } else {
                    closeByBinding.protections.takeProfitValue.pipsText = (
                        state.closeByPosition.getTakeProfit().value().format(precision, PipsText.PipsTextStyle.End)
                    )
                    closeByBinding.protections.stopLossValue.pipsText = (
                        state.closeByPosition.getStopLoss().value().format(precision, PipsText.PipsTextStyle.End)
                    )
                }
            }
        }
    }

    /**
     * Builds "code SIDE amount symbol " with a trailing space. The side string is chosen from the
     * quantity, upper-cased in the default locale and colored, while the amount is the absolute
     * quantity. For example, a quantity of -5 gives the side string for -5 followed by 5.
     */
    private fun buildPositionLabel(position: PositionTO): CharSequence {
        return SpannableStringBuilder().apply {
            append(position.getCode())
            append(" ")
            val label = SideStrings.getSideString(context, position.getQuantity()).uppercase(Locale.getDefault())
            append(label)
            append(" ")
            append(Decimal.format(Decimal.abs(position.getQuantity())))
            colored(label, SideStrings.sideColor(context, position.getQuantity()))
            append(" ")
            append(position.getInstrument().getSymbol())
            append(" ")
        }
    }
}
