/*
 * Hands events to the service's worker as LogEventTask jobs, so the logging itself runs later on
 * that worker; an event without an app id is dropped instead.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;

public final class ErrorEventLogger implements EventLogger {
    public final EventService service;

    public ErrorEventLogger(EventService eventService) {
        this.service = eventService;
    }

    // str is the app id and str2 the name the event is recorded under.
    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        // TextUtils.isEmpty treats null like empty, so both reach this branch; the error is
        // written only when the service has a host.
        if (TextUtils.isEmpty(str)) {
            EventService eventService = this.service;
            if (EventService.hostOf(eventService) != null) {
                EventService.hostOf(eventService).logs().errors().logWithArg("AppId not known when logging event", str2);
            }
            return;
        }
        this.service.worker().post(new LogEventTask(this, str, str2, bundle));
    }
}
