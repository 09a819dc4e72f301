package app.ui

import com.fenvetro.dxmarket.client.transport.events.EventType

/** An event of a kind the app has no notice for. */
class UnknownEventData(type: EventType, time: Long) : EventData(type, time, null)
