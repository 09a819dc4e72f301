/*
 * Declares one operation, cancel, for work that can be stopped.
 */
package app.ui;

public interface Cancellable {
    void cancel();
}
