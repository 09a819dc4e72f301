package com.fenvetro.aurora.mobile.android.repos.instrument.model

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import java.util.Date

/** An instrument's quote as the order forms show it: prices, sizes, the day's and the last 24 hours' figures. */
data class QuoteData(
    val instrument: InstrumentData,
    val bidDirection: Direction,
    val askDirection: Direction,
    val lastDirection: Direction,
    val bidTime: Date,
    val askTime: Date,
    val lastTime: Date,
    val bid: ClientDecimal,
    val ask: ClientDecimal,
    val last: ClientDecimal,
    val bidSize: ClientDecimal,
    val askSize: ClientDecimal,
    val lastSize: ClientDecimal,
    val high24: ClientDecimal,
    val low24: ClientDecimal,
    val volumePrev24: ClientDecimal,
    val pricePrev24: ClientDecimal,
    val priceClose: ClientDecimal,
    val dayOpenInterest: ClientDecimal,
    val dayHigh: ClientDecimal,
    val dayLow: ClientDecimal,
    val dayVolume: ClientDecimal,
    val volume24: ClientDecimal,
    val lowLimit: ClientDecimal,
    val highLimit: ClientDecimal,
    val priceOpen: ClientDecimal,
    val settlementPrice: ClientDecimal,
) {
    /** Which way a price last moved. */
    enum class Direction { UP, DOWN, NONE, UNDEFINED }
}
