/*
 * Renders each individual position under a net position as one list row and sends taps on the row
 * and on its close button to the two callbacks given at construction. bindItem fills the row's
 * name, size, price, side text, open P/L and side icon from the item, and calls bindSlTpText to
 * build a single styled stop-loss/take-profit line. isItemSame tells the base list adapter which
 * old and new items stand for the same row.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions

import app.ui.BindingListAdapter
import app.ui.ColorIds
import app.ui.NetPositionItem
import app.ui.NetPositionListChildItemBinding
import app.ui.PositionFormatter
import app.ui.StringIds
import app.ui.StyledText
import app.ui.ViewUtils
import app.ui.setStyledText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState

class NetPositionDetailsAdapter(
    private val onPositionClicked: (NetPositionItem) -> Unit,
    private val onPositionCloseClicked: (NetPositionItem) -> Unit,
) :
    BindingListAdapter<NetPositionItem, NetPositionListChildItemBinding>(NetPositionListChildItemBinding::inflate) {

    /**
     * Items match only when instrument name, position id and position code are all equal; size,
     * price, P/L and the other fields are not compared here.
     */
    override fun isItemSame(oldItem: NetPositionItem, newItem: NetPositionItem): Boolean {
        return oldItem.instrumentName == newItem.instrumentName
                && oldItem.positionId == newItem.positionId
                && oldItem.positionCode == newItem.positionCode
    }

    override fun bindItem(item: NetPositionItem, binding: NetPositionListChildItemBinding) {
        binding.instrumentName.text = item.instrumentName
        binding.size.text = item.sizeText

        ViewUtils.setVisible(binding.positionCloseButton, item.closeButtonVisible)

        bindSlTpText(item, binding)

        binding.positionSide.setStyledText(PositionFormatter.sideText(item.side))
        binding.positionOpenPl.setStyledText(PositionFormatter.plText(item.openPl))

        binding.positionPrice.text = item.priceText

        // The icon is hidden for IconState.None, and when iconRes gives null no image resource is
        // set on the view.
        ViewUtils.setVisible(binding.positionSideIcon, item.iconState != IconState.None)
        PositionFormatter.iconRes(item.iconState)?.let { binding.positionSideIcon.setImageResource(it) }

        // Listeners are set again on every bind, so each lambda captures the item this row shows
        // now rather than one from an earlier bind of a reused view.
        binding.positionCloseButton.setOnClickListener { onPositionCloseClicked.invoke(item) }
        binding.root.setOnClickListener { onPositionClicked.invoke(item) }
    }

    /**
     * Worked case: with both texts present the line reads stop-loss label, spacer, stop-loss
     * value, two spacers, take-profit label, spacer, take-profit value. With only take profit the
     * line starts with those two spacers. With neither, an empty styled text is set, which clears
     * the previous line.
     */
    private fun bindSlTpText(
        netPositionItem: NetPositionItem,
        binding: NetPositionListChildItemBinding,
    ) {
        val slTpText = StyledText.Builder()

        if (netPositionItem.stopLossText != null) {
            slTpText.addResource(StringIds.STOP_LOSS_LABEL, ColorIds.LABEL_COLOR)
                .addSpan(StringIds.SPACER)
                .addText(netPositionItem.stopLossText, ColorIds.STOP_LOSS_COLOR)
        }

        if (netPositionItem.takeProfitText != null) {
            slTpText.addSpan(StringIds.SPACER)
                .addSpan(StringIds.SPACER)
                .addResource(StringIds.TAKE_PROFIT_LABEL, ColorIds.LABEL_COLOR)
                .addSpan(StringIds.SPACER)
                .addText(netPositionItem.takeProfitText, ColorIds.TAKE_PROFIT_COLOR)
        }

        binding.positionSlTpText.setStyledText(slTpText.build())
    }
}
