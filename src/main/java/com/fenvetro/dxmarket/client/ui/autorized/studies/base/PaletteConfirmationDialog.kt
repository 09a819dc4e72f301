/*
 * Shows a bottom sheet that asks the user to confirm a palette color for a type read from the
 * fragment arguments, and writes the chosen color back when the sheet closes. The sheet wires a
 * palette controller to the exchange's provider, and the close button calls dismiss(). Whenever
 * dismiss() runs, the provider's selected color is converted to an internal index, stored in the
 * color settings for the provider's type, and then the provider is notified.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ColorPalette
import app.ui.PaletteArgs
import app.ui.PaletteController
import app.ui.PaletteExchange
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.DialogPaletteConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PaletteConfirmationDialog(
    private val exchange: PaletteExchange,
) : BottomSheetDialogFragment() {

    /**
     * The delegate only binds the view that onCreateView inflated, so it is valid only once the
     * view exists, as in onViewCreated.
     */
    private val binding by viewBinding(DialogPaletteConfirmationBinding::bind)

    override fun dismiss() {
        super.dismiss()
        // This runs after super.dismiss(), which still works because the selected color is read
        // from the provider, not from the sheet's views.
        val position  = ColorPalette().toInternalIndex(exchange.getExchangeProvider().getSelectedColor())
        exchange.getExchangeProvider().getPreferences().getColorSettings()
            .forType(exchange.getExchangeProvider().getType()).setColorIndex(position)
        // Listeners are notified only after the index is stored, so anything they read reflects
        // the new color.
        exchange.getExchangeProvider().notifyChanged()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_palette_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws if the fragment was created without arguments.
        binding.content.message.text =
            getString(R.string.palette_confirmation_message, PaletteArgs.fromBundle(requireArguments()).getType())
        binding.content.closeButton.setOnClickListener(::onCloseClick)
        // The controller gets the sheet's root view and the same provider that dismiss() later
        // reads the selected color from.
        PaletteController(requireContext(), view, exchange.getExchangeProvider()) { true }
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }
}
