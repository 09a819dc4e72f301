/*
 * Callback interface with a single no-argument onUpdate notification.
 */
package app.ui;

public interface UpdateListener {
    void onUpdate();
}
