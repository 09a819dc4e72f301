/*
 * Turns a generic event into a snackbar notice of the common notification type.
 */
package app.ui

import android.content.res.Resources
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType
import com.fenvetro.dxmarket.client.transport.events.EventType

/** The notice of a [GenericEventData]: its kind as the title, its text as the description. */
class GenericMessage(event: GenericEventData, resources: Resources) : SnackbarMessage {
    /**
     * Partial fills get their own title; every other event kind shares the generic event title.
     */
    override val title: String = resources.getString(
        if (event.type == EventType.PARTIALLY_FILLED_ORDER_EVENT) R.string.eventPartiallyFilled else R.string.eventTitle
    )
    override val description: String = event.text
    /**
     * Two events with the same title and text give equal keys.
     */
    override val key: String = title + description
    override val type: NotificationType = NotificationType.COMMON
}
