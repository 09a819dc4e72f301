/*
 * Single access point for shared runtime services and the Android Context.
 */
package app.ui;

import android.content.Context;

public interface AppComponents {
    TaskRunner getTaskRunner();

    EventLog getEventLog();

    TimeSource getTimeSource();

    FeatureConfig getFeatureConfig();

    Context getContext();
}
