/*
 * Contract for registering notification data and exposing a Flow through getScope.
 */
package app.ui;

import kotlinx.coroutines.flow.Flow;

public interface ScopeHolder {

    void addListener(NotificationData data);

    Flow getScope();
}
