/*
 * Declares the analytics calls the UI relies on: queries for the timestamp, instance and app ids,
 * the current screen and user properties, plus writes that log events and set the screen, user id
 * and user properties.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsBridge {
    long getTimestamp();

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    int getMaxUserProperties(String name);

    List getConditionalUserProperties(String name, String filter);

    Map getUserProperties(String name, String filter, boolean includeInternal);

    void logEvent(String origin, String name, Bundle params);

    void setConditionalUserProperty(Bundle properties);

    void setCurrentScreen(String name);

    void setUserId(String id);

    void setUserProperty(String origin, String name, Bundle params);
}
