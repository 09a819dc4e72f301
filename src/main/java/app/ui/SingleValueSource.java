package app.ui;

import app.ui.xq6;

/**
 * Sends its result to the observer passed to subscribe.
 */
public interface SingleValueSource {
    void subscribe(xq6 observer);
}
