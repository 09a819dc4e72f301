/*
 * A bottom sheet dialog that shows a list from an adapter chosen by the subclass and refreshes it
 * with each selection the confirmation source emits. The layout is inflated in onCreateView.
 * onViewCreated binds the adapter, subscribes it to the source and wires the close button. onStart
 * then caps the sheet's height once the dialog holds its content.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ViewIds
import app.ui.disposeWith
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.DialogBottomSelectorBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BottomConfirmationSelectorDialog(private val exchange: ConfirmationSource) :
    BottomSheetDialogFragment() {

    protected val binding by viewBinding(DialogBottomSelectorBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_bottom_selector, container, false)

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's sheet view can only be found once the dialog has
        // its content.
        applyPeekHeight()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = createAdapter()
        binding.recyclerView.adapter = adapter

        // The subscription is bound to the view's lifecycle, not the fragment's, because the
        // adapter belongs to this view instance.
        exchange.observeSelection().subscribe(adapter::update)
            .disposeWith(viewLifecycleOwner.lifecycle)

        binding.closeButton.setOnClickListener { dismiss() }
    }

    abstract fun createAdapter(): ConfirmationAdapter<*, *>

    // Limits the sheet to 80% of the screen height.
    private fun applyPeekHeight() {
        val sheetView = dialog?.findViewById<View>(ViewIds.bottomSheet)
        if (sheetView != null) {
            val screenHeight = requireActivity().resources.displayMetrics.heightPixels
            // For example, a 2400 px tall screen gives a max height of 1920 px; if no sheet view
            // is found, no limit is set.
            val maxHeight = (screenHeight * 0.8).toInt()

            BottomSheetBehavior.from(sheetView).setMaxHeight(maxHeight)
        }
    }
}
