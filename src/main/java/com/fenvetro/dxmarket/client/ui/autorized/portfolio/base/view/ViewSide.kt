/*
 * Classifies a decimal by its sign.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

/** The side of a shown value: above zero, below zero, or neither. */
enum class ViewSide {
    Positive,
    Negative,
    Neutral;

    companion object {
        /**
         * Only signs 1 and -1 choose a side; any other sign, such as 0, is Neutral.
         */
        fun from(decimal: ClientDecimal): ViewSide = when (decimal.sign()) {
            1 -> Positive
            -1 -> Negative
            else -> Neutral
        }
    }
}
