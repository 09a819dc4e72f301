package app.ui

import com.fenvetro.dxmarket.client.transport.events.EventType

/** An event that the app shows by its kind and a line of text, such as a partial fill. */
class GenericEventData(type: EventType, time: Long, val text: String) : EventData(type, time, null)
