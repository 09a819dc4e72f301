/*
 * Builds the app's alert event: the event's timestamp goes to both the event and the alert,
 * eventId becomes the alert id, a null message becomes empty, and the alert type is always
 * UNDEFINED.
 */
package app.ui

import com.fenvetro.dxmarket.client.transport.events.AlertEventType
import com.fenvetro.mobile.dxplatform.api.events.alert.AlertEventTO

/** An alert event of the feed as the app's [AlertEventData]; the feed names the alert by its message. */
object AlertMapper {

    @JvmStatic
    fun toAlertEvent(event: AlertEventTO): AlertEventData = AlertEventData(
        EventTypeMapper.toEventType(event.eventType), event.timestamp, AlertEventType.UNDEFINED,
        AlertData(event.eventId, event.message.orEmpty(), event.timestamp)
    )
}
