package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentMapper
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.OrderOcoDetailsFragmentBinding
import app.ui.HiltBaseFragment2
import app.ui.OrderContentHost.OrderContentState
import app.ui.ToolbarConfig
import app.ui.attachElevationScroll
import app.ui.bindToolbar
import common.bindWhileStarted
import app.ui.gone
import app.ui.visible
import app.ui.setVisible
import javax.inject.Inject

/**
 * Fragment for displaying the details of a One-Cancels-Other (OCO) order.
 *
 * This fragment shows detailed information about an OCO order, including
 * its state, OCO-specific details, and provides actions for modifying or cancelling the order.
 *
 * @property ocoOrderDetailsExchange The OCO order details exchange object.
 * @property onClose The function to call when the toolbar close button is clicked.
 */
class OcoOrderDetailsFragment(
    private val ocoOrderDetailsExchange: OcoOrderDetails,
    private val onClose: () -> Unit,
) : HiltBaseFragment2(R.layout.order_oco_details_fragment) {

    /**
     * The binding is only valid while the fragment's view exists; every use below is in
     * onViewCreated or onStart, which both run after the view is created.
     */
    private val binding by viewBinding(OrderOcoDetailsFragmentBinding::bind)

    /** Notifier for showing messages to the user */
    @Inject
    lateinit var notifier: Notifier

    /**
     * Called when the view for this fragment is created.
     *
     * This method:
     * - Binds the toolbar to the onClose callback
     * - Sets up click listeners for cancel and modify actions
     *
     * @param view The view created for this fragment.
     * @param savedInstanceState Any previously saved state of this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind toolbar with close callback and attach elevation scroll listener
        binding.orderOcoDetailsToolbar.bindToolbar(
            ToolbarConfig(
                getString(R.string.details_toolbar_title),
                R.color.color4,
                R.drawable.back_arrow,
            ),
        ) { onClose() }
            .attachElevationScroll(view.findViewById(R.id.order_details_container))

        // Show the loading indicator at the start of the view
        binding.defaultIndication.visible()

        // Set click listeners for modify and cancel buttons
        binding.modifyOrderBtn.setOnClickListener { ocoOrderDetailsExchange.reset() }
        // Clicks are only forwarded; ocoOrderDetailsExchange decides what modify and cancel do.
        binding.cancelOrderBtn.setOnClickListener { ocoOrderDetailsExchange.dismiss() }
    }

    /**
     * Called when the fragment becomes visible to the user.
     *
     * This method:
     * - Collects and updates the order header state
     * - Collects and renders the order content state
     * - Collects and renders the OCO order details blocks
     * - Collects and displays error messages
     * - Sets up the order header
     */
    override fun onStart() {
        // onStart can run many times for one view, so each subscription made here is handed to
        // bindWhileStarted on the view lifecycle. A subscription that outlived a stop would be
        // joined by a second one on the next start.
        super.onStart()

        // Collect and update order header state
        ocoOrderDetailsExchange.baseAction.headerObservable
            .subscribe(binding.ocoHeader::update)
            .bindWhileStarted(viewLifecycleOwner.lifecycle)

        // Collect and render order content state
        ocoOrderDetailsExchange.contentStates
            .subscribe { state ->
                when (state) {
                    is OrderContentState.OverlayLoadingContent -> {
                        // Any content state replaces the full-screen indicator shown in
                        // onViewCreated. An overlay-loading state only toggles the overlay on top
                        // of what is already shown.
                        binding.defaultIndication.gone()

                        if (state.isOverlaySet) {
                            binding.fragmentOverlay.fragmentOverlayIndication.visible()
                        } else {
                            binding.fragmentOverlay.fragmentOverlayIndication.gone()
                        }
                    }

                    is OrderContentState.OcoOrderContent -> {
                        // Content clears both the initial indicator and any overlay left by an
                        // earlier overlay-loading state.
                        binding.defaultIndication.gone()
                        binding.fragmentOverlay.fragmentOverlayIndication.gone()
                        // Both actions are hidden together for a non-editable order. Their click
                        // listeners stay set but cannot be reached.
                        binding.cancelOrderBtn.setVisible(state.isEditable)
                        binding.modifyOrderBtn.setVisible(state.isEditable)
                        binding.orderOcoExpiration.text = state.ocoExpirationValue
                        binding.ordersOcoDetailsPrimaryFinalActing.text = state.ocoOrderIdStates.ocoId1
                        binding.ordersOcoDetailsPrimaryPendingActing.text = state.ocoOrderIdStates.status1
                        binding.ordersOcoDetailsSecondaryFinalActing.text = state.ocoOrderIdStates.ocoId2
                        binding.ordersOcoDetailsSecondaryPendingActing.text = state.ocoOrderIdStates.status2
                        binding.orderOcoDetailsContent.setCardContent(state.listOfCardContentState)
                    }

                    is OrderContentState.SingleOrderContent -> Unit
                }
            }
            .bindWhileStarted(viewLifecycleOwner.lifecycle)

        // Collect and render OCO order top blocks
        ocoOrderDetailsExchange.ocoDetails.orderItems
            .subscribe { blocks -> binding.orderOcoTopBlocks.bindState(DynamicContentMapper.map(blocks)) }
            .bindWhileStarted(viewLifecycleOwner.lifecycle)

        // Collect and render OCO order bottom blocks
        ocoOrderDetailsExchange.ocoDetails.linkedOrderItems
            .subscribe { blocks -> binding.orderOcoBottomBlocks.bindState(DynamicContentMapper.map(blocks)) }
            .bindWhileStarted(viewLifecycleOwner.lifecycle)

        // Collect and display error messages
        ocoOrderDetailsExchange.events
            .subscribe { container ->
                val message = container.resolveText(requireContext()).toString()
                // The same resolved text fills both message and description.
                notifier.showInfoMessage(message = message, description = message)
            }
            .bindWhileStarted(viewLifecycleOwner.lifecycle)

        // Set up the order header
        binding.ocoHeader
            .setup(ocoOrderDetailsExchange.baseAction)
            .bindWhileStarted(viewLifecycleOwner.lifecycle)
    }
}
