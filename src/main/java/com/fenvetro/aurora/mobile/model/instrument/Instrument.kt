/*
 * Value type for one instrument: symbol and exchange id, price precision as decimal places and
 * tick size, lot size, weekly sessions, a kind and an enabled flag.
 */
package com.fenvetro.aurora.mobile.model.instrument

import app.ui.DecimalValue

/** A tradable instrument with its price precision and trading sessions. */
data class Instrument(
    val symbol: String,
    val name: String,
    val description: String,
    val decimalPlaces: Int,
    val tickSize: DecimalValue,
    val lotSize: Long,
    val tradingSessions: TradingSessions,
    val type: Type,
    val exchangeId: String,
    val isEnabled: Boolean,
) {

    /**
     * A flat list: CFD and spread-bet variants are separate values rather than flags.
     */
    enum class Type {
        CURRENCY,
        STOCK,
        FOREX,
        FUTURES,
        PRODUCT,
        INDEX,
        CFD,
        OPTION,
        SPREAD_BET,
        CFD_FUTURES,
        SB_FUTURES,
        FX_OPTION,
        FX_FORWARD,
        CFD_OPTION,
        SB_OPTION,
        CFD_STOCK,
        SB_STOCK,
        CFD_FOREX,
        SB_FOREX,
        SPREAD,
        WARRANT,
        ETF,
        UNDEFINED,
    }
}
