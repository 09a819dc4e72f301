package com.fenvetro.dxmarket.client.transport.events

/** The stage of an account's margin call. */
enum class MarginCallEventType { UNDEFINED, RISK_LEVEL_1, RISK_LEVEL_2, MARGIN_CALL, LIQUIDATION_IN_PROGRESS, LIQUIDATION_COMPLETE }
