/*
 * A single-method callback that is handed one EventData per call.
 */
package app.ui;

public interface EventListener {
    void onEvent(final EventData eventData);
}
