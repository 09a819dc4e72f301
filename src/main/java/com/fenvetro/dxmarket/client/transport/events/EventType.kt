/*
 * Ten kinds with UNDEFINED first: six order events, then margin call, alert and prop account
 * liquidation.
 */
package com.fenvetro.dxmarket.client.transport.events

/** The kind of a server event, one for each kind the events feed sends. */
enum class EventType {
    UNDEFINED,
    FILLED_ORDER_EVENT,
    PARTIALLY_FILLED_ORDER_EVENT,
    CANCELLED_ORDER_EVENT,
    REJECTED_ORDER_EVENT,
    CANCELLED_CLOSE_BY_ORDER_EVENT,
    REJECTED_CLOSE_BY_ORDER_EVENT,
    MARGIN_CALL_EVENT,
    ALERT_EVENT,
    PROP_ACCOUNT_LIQUIDATION_EVENT,
}
