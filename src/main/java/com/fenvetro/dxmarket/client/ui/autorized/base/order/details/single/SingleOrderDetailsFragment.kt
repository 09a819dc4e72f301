package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single

import android.os.Bundle
import android.view.View
import android.widget.Button
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.ui.autorized.base.CardContentView
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeader
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionView
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentMapper
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationViewImpl
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.OrderDetailsFragmentBinding
import app.ui.OrderContentHost.OrderContentState
import common.SingleOrderDetails
import common.SingleOrderDetailsBaseFragment
import app.ui.ToolbarConfig
import app.ui.attachElevationScroll
import app.ui.bindTo
import app.ui.bindToolbar
import app.ui.gone
import app.ui.visible
import app.ui.setVisible
import javax.inject.Inject

/**
 * Fragment for displaying details of a single order.
 * Shows order information, allows modification and cancellation.
 *
 * @property singleOrderDetailsExchange The order details exchange object
 * @property onClose Function to call when the toolbar close button is clicked
 */
class SingleOrderDetailsFragment(
    private val singleOrderDetailsExchange: SingleOrderDetails,
    private val onClose: () -> Unit,
) : SingleOrderDetailsBaseFragment(R.layout.order_details_fragment) {

    private val binding by viewBinding(OrderDetailsFragmentBinding::bind)

    /** Notifier for showing messages to the user */
    @Inject
    lateinit var notifier: Notifier

    /**
     * Called when the view for this fragment is created.
     *
     * Sets up UI elements and binds state collection.
     *
     * @param view The view for the fragment UI
     * @param savedInstanceState The saved instance state, if any
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All subscriptions are made once per view here and bound with bindTo to the view
        // lifecycle, rather than re-made on each start.
        super.onViewCreated(view, savedInstanceState)

        // Configure toolbar and attach elevation scroll
        binding.orderDetailsToolbar
            .bindToolbar(
                ToolbarConfig(
                    getString(R.string.details_toolbar_title),
                    R.color.color4,
                    R.drawable.back_arrow,
                ),
            ) { onClose() }
            .attachElevationScroll(
                view.findViewById(R.id.order_details_container),
            )

        // Get views
        val header: DetailsChartHeader = view.findViewById(R.id.headerView)
        // Views are looked up by id instead of through binding. Each declared non-null type makes
        // Kotlin check the result, so a missing id fails here at view creation rather than later.
        val singleOrderDetailsCard: CardContentView =
            view.findViewById(R.id.order_details_card)
        val commonActingDetailsView: DynamicContentBlocksView =
            view.findViewById(R.id.common_acting_details)
        val stopLossTakeProfitLayout: DetailsProtectionView =
            view.findViewById(R.id.protectionContainer)
        val cancelBtn: Button = view.findViewById(R.id.cancel_btn)
        val modifyBtn: Button = view.findViewById(R.id.modify_btn)
        val commonDetailOverlay: DefaultIndicationViewImpl =
            view.findViewById(R.id.common_details_overlay)

        // Setup header view with a start show overlay
        header.setup(singleOrderDetailsExchange.baseAction)
            .bindTo(viewLifecycleOwner.lifecycle)
        // The full-screen overlay stays until the first content state arrives; both rendering
        // branches below hide it.
        commonDetailOverlay.visible()

        // Collect and update order header state
        singleOrderDetailsExchange.baseAction.headerObservable
            .subscribe(header::update)
            .bindTo(viewLifecycleOwner.lifecycle)

        // Collect and render order content state (loading overlay or order content)
        singleOrderDetailsExchange.contentStates
            .subscribe { state ->
                val overlay = binding.summaryBinding.fragmentOverlayIndication

                // OCO content is ignored here; this screen only renders single-order states.
                when (state) {
                    is OrderContentState.OverlayLoadingContent -> {
                        commonDetailOverlay.gone()

                        // The overlay sits over content that is already shown, so it is toggled
                        // without touching the card or the buttons.
                        if (state.isOverlaySet)
                            overlay.visible()
                        else
                            overlay.gone()
                    }

                    is OrderContentState.SingleOrderContent -> {
                        commonDetailOverlay.gone()
                        overlay.gone()
                        // Cancel and modify share one editability flag, so they always show or
                        // hide together.
                        cancelBtn.setVisible(state.isEditable)
                        modifyBtn.setVisible(state.isEditable)
                        singleOrderDetailsCard.setCardContent(state.listOfCardContentState)
                    }

                    is OrderContentState.OcoOrderContent -> Unit
                }
            }
            .bindTo(viewLifecycleOwner.lifecycle)

        // Collect and render acting blocks
        singleOrderDetailsExchange.blocks.orderItems
            .subscribe { blocks -> commonActingDetailsView.bindState(DynamicContentMapper.map(blocks)) }
            .bindTo(viewLifecycleOwner.lifecycle)

        // Collect and update the protection view
        singleOrderDetailsExchange.protectionHost.protectionContent
            .subscribe(stopLossTakeProfitLayout::bindLossProfit)
            .bindTo(viewLifecycleOwner.lifecycle)

        // Listeners are set even while the buttons are hidden; visibility alone decides whether
        // they can be pressed.
        modifyBtn.setOnClickListener { singleOrderDetailsExchange.reset() }
        cancelBtn.setOnClickListener { singleOrderDetailsExchange.dismiss() }

        // Collect and display error messages
        singleOrderDetailsExchange.events
            .subscribe { container ->
                val message = container.resolveText(requireContext()).toString()
                // The same resolved text fills both message and description.
                notifier.showInfoMessage(message = message, description = message)
            }
            .bindTo(viewLifecycleOwner.lifecycle)
    }
}
