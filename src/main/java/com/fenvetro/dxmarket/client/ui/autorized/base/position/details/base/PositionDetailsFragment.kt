/*
 * Shows the details of one position: each stream of PositionDetailsExchange (header, content
 * blocks, cards, protection, button state) is subscribed in onViewCreated and pushed into its
 * view, while the modify, close and cancel buttons call back into the exchange. Every subscription
 * is disposed with the view lifecycle, so a recreated view subscribes again from scratch. The
 * toolbar's navigation action hands control back through onClose.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.fenvetro.dxmarket.client.ui.autorized.base.CardContentView
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeader
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionView
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentMapper as ContentBlocksMapper
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView
import com.fenvetro.dxmarket.library.R
import shared.ButtonsState
import app.ui.ComposeFragment
import shared.PositionDetailsExchange
import app.ui.ToolbarConfig
import app.ui.attachElevationScroll
import app.ui.bindToolbar
import app.ui.disposeWith
import app.ui.setVisible

/**
 * onClose is invoked only from the toolbar navigation icon in this class.
 */
class PositionDetailsFragment(
    private val positionDetailsExchange: PositionDetailsExchange,
    private val onClose: () -> Unit
) : ComposeFragment(R.layout.fragment_position_details) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<DynamicContentBlocksView>(R.id.dynamicInstrumentDataBlocks)
        val headerContainer = view.findViewById<DetailsChartHeader>(R.id.containerChartInstrumentHeader)
        val cardContent = view.findViewById<CardContentView>(R.id.statisticsCardContent)
        val protectionView = view.findViewById<DetailsProtectionView>(R.id.protectionView)
        val closeButton = view.findViewById<Button>(R.id.buttonClosePosition)
        val cancelOrderButton = view.findViewById<Button>(R.id.buttonCancel)
        val modifyButton = view.findViewById<Button>(R.id.buttonModify)
        // The header is set up once from the exchange's header object and then refreshed from its
        // headerObservable; both handles are tied to the view lifecycle.
        headerContainer.setup(positionDetailsExchange.header()).disposeWith(viewLifecycleOwner.lifecycle)
        positionDetailsExchange.header().headerObservable.subscribe { headerContainer.update(it) }
            .disposeWith(viewLifecycleOwner.lifecycle)
        // Each state emission is turned into content blocks by ContentBlocksMapper and rebinds the
        // whole dynamic container.
        positionDetailsExchange.stateSource().state
            .subscribe { container.bindState(ContentBlocksMapper.map(it)) }
            .disposeWith(viewLifecycleOwner.lifecycle)
        positionDetailsExchange.cards().subscribe { cardContent.setCardContent(it) }.disposeWith(viewLifecycleOwner.lifecycle)
        modifyButton.setOnClickListener { positionDetailsExchange.onModify() }
        closeButton.setOnClickListener { positionDetailsExchange.closePosition() }
        cancelOrderButton.setOnClickListener { positionDetailsExchange.onCancel() }
        positionDetailsExchange.protection().protectionContent.subscribe {
            protectionView.bindLossProfit(it)
        }.disposeWith(viewLifecycleOwner.lifecycle)
        positionDetailsExchange.buttons().subscribe {
            updateButtons(modifyButton, closeButton, cancelOrderButton, it)
        }.disposeWith(viewLifecycleOwner.lifecycle)
        // The toolbar title and colors come from resources, and its elevation follows the scroll
        // of the container view.
        view.findViewById<Toolbar>(R.id.appBar)
            .bindToolbar(
                ToolbarConfig(
                    requireContext().getString(R.string.position_details_title),
                    R.color.themePrimary,
                    R.drawable.toolbar_navigation_icon
                )
            ) {
                onClose()
            }
            .attachElevationScroll(view.findViewById(R.id.container))
    }

    /**
     * Close and cancel are mutually exclusive: when cancel is available, close is hidden and
     * cancel is shown, otherwise the reverse. Modify visibility depends only on its own flag. For
     * example, cancel available and modify unavailable leaves only the cancel button visible.
     */
    private fun updateButtons(
        modify: Button,
        closePosition: Button,
        cancelOrder: Button,
        buttonsState: ButtonsState
    ) {
        modify.setVisible(buttonsState.isModifyAvailable())
        closePosition.setVisible(!buttonsState.isCancelAvailable())
        cancelOrder.setVisible(buttonsState.isCancelAvailable())
    }
}
