/*
 * Contract for dispatching an action with a callback and then acknowledging the returned ActionId.
 */
package app.ui;

import com.fenvetro.pipestone.client.api.actions.ActionId;

public interface ActionHandler {
    ActionId dispatch(Object action, ActionCallback callback);

    void acknowledge(ActionId id, ActionCallback callback);
}
