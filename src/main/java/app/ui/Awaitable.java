/*
 * Contract for blocking until a signal arrives, which reports a boolean, plus cancel and release
 * operations.
 */
package app.ui;

public interface Awaitable {
    boolean awaitSignal() throws InterruptedException;

    void cancel();

    void release();
}
