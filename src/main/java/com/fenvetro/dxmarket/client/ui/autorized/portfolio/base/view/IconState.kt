/*
 * Turns an order side or a position size's sign into one of five marks.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

/** The side mark of a position row: none for a flat size, else buy or sell, plain or in the side's colour. */
enum class IconState {
    None,
    Buy,
    Sell,
    BuyColored,
    SellColored;

    companion object {
        /** The order's side: 1 for a buy, -1 for a sell. */
        fun fromValue(side: Int): IconState = if (side < 0) SellColored else BuyColored

        /**
         * plainFor and coloredFor differ only in the variant; a sign other than 1 or -1 gives
         * None.
         */
        fun plainFor(size: ClientDecimal): IconState = when (size.sign()) {
            1 -> Buy
            -1 -> Sell
            else -> None
        }

        fun coloredFor(size: ClientDecimal): IconState = when (size.sign()) {
            1 -> BuyColored
            -1 -> SellColored
            else -> None
        }
    }
}
