/*
 * Declares the events endpoint as an ApiCall whose request is an EventsRequestTO and whose
 * response is an EventsResponseTO.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.events.EventsRequestTO
import com.fenvetro.mobile.dxplatform.api.events.EventsResponseTO

interface EventService {

    /** The user's events after the request's time; each new request moves that time on. */
    fun events(): ApiCall<EventsRequestTO, EventsResponseTO>
}
