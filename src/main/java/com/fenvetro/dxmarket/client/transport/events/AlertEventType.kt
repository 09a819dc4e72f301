package com.fenvetro.dxmarket.client.transport.events

/** What happened to a price alert. */
enum class AlertEventType { UNDEFINED, ALERT_TRIGGERED, ALERT_REJECTED }
