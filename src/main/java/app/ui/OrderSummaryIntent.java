/*
 * resume takes the owner as a plain Object, so any owner compiles.
 */
package app.ui;

/** A task that can be cancelled and resumed for an owner (StoppableTask). */
public interface OrderSummaryIntent {
    void cancel();

    void resume(Object owner);
}
