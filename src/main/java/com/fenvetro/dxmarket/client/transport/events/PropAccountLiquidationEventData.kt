/*
 * An EventData with a currency, a value and two kinds; the event type and time go to the base, and
 * its third argument is always null.
 */
package com.fenvetro.dxmarket.client.transport.events

import app.ui.EventData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

/** A prop account closed by the server: by a drawdown or on reaching its target, at a value in percent or money. */
class PropAccountLiquidationEventData(
    val currency: String,
    val value: ClientDecimal,
    val liquidationType: LiquidationType,
    val unitType: UnitType,
    eventType: EventType,
    time: Long,
) : EventData(eventType, time, null) {

    enum class LiquidationType { UNDEFINED, DRAWDOWN, TARGET }

    enum class UnitType { UNDEFINED, PERCENT, CURRENCY }
}
