/*
 * Implements the analytics sink by writing readable lines to a logger under the AnalyticsEvents
 * tag rather than sending anything. The logger comes from LoggerFactory's companion the first time
 * getLogger runs and is then kept, so replacing the app-wide factory later does not change it.
 * logEvent builds its line with formatParams, while getUserProperties and logEventObject are
 * delegated to the sink's defaults.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.Logger;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

/**
 * Analytics sink that only writes events and user properties to a log named "AnalyticsEvents".
 */
public final class LoggingAnalyticsTracker implements AnalyticsSink {
    /**
     * The logger is created lazily, on the first getLogger call.
     */
    public final Lazy logger = kotlin.LazyKt.lazy(() -> {
        // Defers to the static helper; Kotlin's lazy is synchronized by default, so the logger is
        // created only once even when first calls race.
        return logger_delegate$lambda$0();
    });

    public static final Logger logger_delegate$lambda$0() {
        return LoggerFactory.Companion.createLogger("AnalyticsEvents");
    }

    @Override // app.ui.AnalyticsSink
    public void setUserProperty(String user, String domain) {
        // A null user throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(user, "user");
        // The domain may be null and then prints as "null".
        getLogger().info("Identify called with domain='" + domain + "', user='" + user + "'", null);
    }

    @Override // app.ui.AnalyticsSink
    public Map getUserProperties() {
        return AnalyticsSink.Defaults.getUserProperties(this);
    }

    @Override // app.ui.AnalyticsSink
    public void logEvent(String eventName, Map params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(params, "params");
        // An empty map logs "no params" rather than empty braces.
        String paramsMessage = params.isEmpty() ? "no params" : "params={" + formatParams(params) + "}";
        // E.g. event login with {account_id=7} logs: Tracking event='login', with
        // params={account_id="7"}.
        getLogger().info("Tracking event='" + eventName + "', with " + paramsMessage, null);
    }

    @Override // app.ui.AnalyticsSink
    public void logEventObject(NamedParamsEvent event) {
        AnalyticsSink.Defaults.logEventObject(this, event);
    }

    @Override // app.ui.AnalyticsSink
    public void init() {
        getLogger().info("Analytics initialised", null);
    }

    public final Logger getLogger() {
        // Forces the lazy value on the first call; later calls return the same logger.
        return (Logger) this.logger.getValue();
    }

    /**
     * Example: {a=1, b=x} gives a="1", b="x". The order follows the map's iteration order.
     */
    public final String formatParams(Map params) {
        StringBuilder builder = new StringBuilder();
        // The prefix stays empty for the first entry, so no leading separator appears.
        String prefix = "";
        // Walks the map in its own iteration order; the map built by mapOf in NamedParamsEvent
        // keeps insertion order.
        Iterator iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Keys must be Strings; any other key type throws ClassCastException.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            builder.append(prefix);
            builder.append(key);
            builder.append("=\"");
            // Values are not escaped, so a quote inside a value is written as-is.
            builder.append(value);
            builder.append("\"");
            prefix = ", ";
        }
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
