/*
 * Holds the display and trading attributes of one instrument, and the Parcelize plugin generates
 * its parcelling.
 */
package com.fenvetro.dxmarket.client.transport.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstrumentData(
    val symbol: String,
    val name: String,
    val instrumentPipCount: Int,
    val instrumentDescription: String,
    val isQuantityInCurrency: Boolean,
    val isTradingOpened: Boolean,
    val type: InstrumentType,
) : Parcelable {
    /**
     * True for SPREAD_BET and the four SB_ types.
     */
    val isSpreadBetType get() = type == InstrumentType.SPREAD_BET || type == InstrumentType.SB_FOREX ||
            type == InstrumentType.SB_FUTURES || type == InstrumentType.SB_OPTION || type == InstrumentType.SB_STOCK

    companion object {
        /**
         * Placeholder with blank text, zero pip count, UNDEFINED type and trading marked open.
         */
        val EMPTY = InstrumentData("", "", 0, "", false, true, InstrumentType.UNDEFINED)
    }
}
