/*
 * Maps a decimal's sign to a position side.
 */
package com.fenvetro.dxmarket.client.transport.positions

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

/** The side of a position, from the sign of its size. */
enum class Side {
    BUY,
    SELL,
    NEUTRAL;

    companion object {
        /**
         * Any sign other than 1 or -1, such as 0, gives NEUTRAL.
         */
        fun fromSize(size: ClientDecimal): Side = when (size.sign()) {
            1 -> BUY
            -1 -> SELL
            else -> NEUTRAL
        }
    }
}
