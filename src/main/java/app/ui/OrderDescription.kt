package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewExpiration
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewSide
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewType

/** The order's side, "Buy" or "Sell", in the side's colour. */
fun StyledText.Builder.appendSide(side: OrderViewSide): StyledText.Builder =
    addText(side.label, if (side == OrderViewSide.SELL) R.color.sell else R.color.buy)

/** "<quantity> <type> <time in force>"; a type or time in force without a label is left out. */
fun StyledText.Builder.appendDetails(quantity: String, type: OrderViewType, expiration: OrderViewExpiration): StyledText.Builder =
    addText(listOf(quantity, type.label, expiration.label).filter { it.isNotEmpty() }.joinToString(" "))
