/*
 * Contract for an analytics backend: initialise it, log named events with string parameters, and
 * set or read user properties. Defaults holds fallback bodies that implementers can delegate to.
 */
package app.ui;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

public interface AnalyticsSink {

    public static abstract class Defaults {
        /**
         * The fallback reports no user properties as an empty map, not null.
         */
        public static Map<String, String> getUserProperties(AnalyticsSink analyticsSink) {
            return MapsKt.emptyMap();
        }

        public static void logEventObject(AnalyticsSink analyticsSink, NamedParamsEvent namedParamsEvent) {
            Intrinsics.checkNotNullParameter(namedParamsEvent, "event");
            // Unpacks the event's name and params and sends them through logEvent, so a sink has a
            // single logging path.
            analyticsSink.logEvent(namedParamsEvent.getName(), namedParamsEvent.getParams());
        }
    }

    Map<String, String> getUserProperties();

    void init();

    void logEvent(String str, Map<String, String> map);

    void logEventObject(NamedParamsEvent namedParamsEvent);

    void setUserProperty(String str, String str2);
}
