/*
 * Gives two entry points, so a receiver can tell a result that came with metadata from a bare one.
 */
package app.ui;

/** The outcome of one dispatched action: its result with the server's answer, or without one when it was lost. */
public interface ActionCallback {
    void onResultWithMeta(Object result, Object meta);

    void onResult(Object result);
}
