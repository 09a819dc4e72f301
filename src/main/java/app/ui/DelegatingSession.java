/*
 * Adapts an AnalyticsBridge to the BaseAction API by forwarding every overridden call to the
 * wrapped session with the same arguments and returning its result unchanged. It keeps no state of
 * its own, so readings such as timestamp, instance id or screen name come from the session at call
 * time, and setters take effect only through it.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class DelegatingSession extends BaseAction {
    public final AnalyticsBridge session;

    public DelegatingSession(AnalyticsBridge session) {
        // The superclass gets null; the session reference is passed to Checks.checkNotNull and
        // then stored as the only delegate.
        super(null);
        Checks.checkNotNull(session);
        this.session = session;
    }

    @Override
    public final long getTimestamp() {
        return session.getTimestamp();
    }

    @Override
    public final String getAppInstanceId() {
        return session.getAppInstanceId();
    }

    @Override
    public final String getGmpAppId() {
        return session.getGmpAppId();
    }

    @Override
    public final String getCurrentScreenName() {
        return session.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return session.getCurrentScreenClass();
    }

    @Override
    public final int getMaxUserProperties(String appId) {
        return session.getMaxUserProperties(appId);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String propertyName) {
        return session.getConditionalUserProperties(origin, propertyName);
    }

    @Override
    public final Map getUserProperties(String origin, String propertyName, boolean includeInternal) {
        return session.getUserProperties(origin, propertyName, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(Bundle conditionalUserProperty) {
        session.setConditionalUserProperty(conditionalUserProperty);
    }

    /**
     * Origin, name and params go to session.logEvent exactly as given, with no filtering or
     * copying here.
     */
    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        session.logEvent(origin, name, params);
    }

    @Override
    public final void setUserId(String userId) {
        session.setUserId(userId);
    }

    @Override
    public final void setUserProperty(String origin, String name, Bundle value) {
        session.setUserProperty(origin, name, value);
    }

    @Override
    public final void setCurrentScreen(String screenName) {
        session.setCurrentScreen(screenName);
    }
}
