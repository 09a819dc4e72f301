/*
 * Lazily builds one process-wide analytics logger over a delegate. Each event, user property and
 * listener registration is screened through AnalyticsRules checks before it reaches that delegate.
 * getInstance uses double-checked locking on the class with a volatile field, so concurrent first
 * calls through it create at most one dispatcher. Later calls return that dispatcher whatever
 * arguments they pass. Listeners are kept per origin in a concurrent map, and a registration for
 * an origin that already holds a handler gets null.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class AnalyticsDispatcher implements AnalyticsEventLogger {
    /**
     * Volatile, so the unsynchronized null check in getInstance sees a fully built dispatcher once
     * another thread has published it.
     */
    public static volatile AnalyticsEventLogger instance = null;
    public final AnalyticsDelegate delegate;
    /**
     * Maps an origin to its handler object; as a ConcurrentHashMap it rejects null keys and
     * values.
     */
    public final Map listeners;

    public AnalyticsDispatcher(AnalyticsDelegate analyticsDelegate) {
        Intrinsics.checkNotNull(analyticsDelegate);
        this.delegate = analyticsDelegate;
        this.listeners = new ConcurrentHashMap();
    }

    public static AnalyticsEventLogger getInstance(AnalyticsOptions analyticsOptions, Context context, AnalyticsContext analyticsContext) {
        Intrinsics.checkNotNull(analyticsOptions);
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNull(analyticsContext);
        // Only checks that an application context exists; the context argument itself is what
        // reaches ServiceHolder.
        Intrinsics.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AnalyticsDispatcher.class) {
                if (instance == null) {
                    // Holds at most the data-collection default flag, and stays empty when the
                    // options carry no such setting.
                    Bundle bundle = new Bundle(1);
                    if (analyticsOptions.hasDataCollectionSetting()) {
                        // The handler is run through the direct executor Runnable::run, on
                        // whichever thread dispatches the event.
                        analyticsContext.subscribe(VoidPlaceholder.class, Runnable::run, event -> {
                            throw null;
                        });
                        bundle.putBoolean("dataCollectionDefaultEnabled", analyticsOptions.isDataCollectionDefaultEnabled());
                    }
                    // ServiceHolder receives null for its three string arguments plus the bundle,
                    // and the dispatcher wraps the delegate it exposes.
                    instance = new AnalyticsDispatcher(ServiceHolder.getInstance(context, (String) null, (String) null, (String) null, bundle).getDelegate());
                }
            }
        }
        return instance;
    }

    @Override
    public void logEvent(String str, String str2, Bundle bundle) {
        // A null bundle becomes an empty one, so the rule checks and the delegate here never
        // receive null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // All three rule checks must pass, in this order, before applyOriginRules may adjust the
        // bundle and the event is forwarded; any failure drops the event silently.
        if (AnalyticsRules.isOriginAllowed(str)) {
            if (AnalyticsRules.isEventAllowed(str2, bundle)) {
                if (AnalyticsRules.isAllowedForOrigin(str, str2, bundle)) {
                    AnalyticsRules.applyOriginRules(str, str2, bundle);
                    this.delegate.logEvent(str, str2, bundle);
                }
            }
        }
    }

    @Override
    public AnalyticsEventLogger.Registration registerListener(String str, AnalyticsEventLogger.Listener listener) {
        Object eventSubscriptionHandler;
        Intrinsics.checkNotNull(listener);
        // Rejected origins, and origins that already hold a handler, get null instead of a second
        // registration.
        if (!AnalyticsRules.isOriginAllowed(str) || hasListener(str)) {
            return null;
        }
        AnalyticsDelegate analyticsDelegate = this.delegate;
        // Only "fiam", "crash" and "clx" get a handler; any other allowed origin falls through to
        // null and nothing is stored.
        if ("fiam".equals(str)) {
            eventSubscriptionHandler = new EventSubscriptionHandler(analyticsDelegate, listener);
        } else if ("crash".equals(str) || "clx".equals(str)) {
            eventSubscriptionHandler = new Binding(analyticsDelegate, listener);
        } else {
            eventSubscriptionHandler = null;
        }
        if (eventSubscriptionHandler == null) {
            return null;
        }
        this.listeners.put(str, eventSubscriptionHandler);
        return new AnalyticsEventLogger.Registration() {

        };
    }

    @Override
    public void setUserProperty(String str, String str2, Object obj) {
        // The property is forwarded only if both the origin and the property name pass the rules;
        // otherwise the call does nothing.
        if (AnalyticsRules.isOriginAllowed(str) && AnalyticsRules.isUserPropertyAllowed(str, str2)) {
            this.delegate.setUserProperty(str, str2, obj);
        }
    }

    /**
     * Returns false for an empty origin even if a handler is mapped under the empty string.
     */
    public final boolean hasListener(String str) {
        return !str.isEmpty() && this.listeners.containsKey(str) && this.listeners.get(str) != null;
    }
}
