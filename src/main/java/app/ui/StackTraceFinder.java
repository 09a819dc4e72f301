/*
 * Captures the stack in a fresh Exception and passes it with LogDispatcher's simple name to
 * findAfter.
 */
package app.ui;

public final class StackTraceFinder {
    public final StackTraceElement find() {
        return StackTraces.findAfter(new Exception(), LogDispatcher.class.getSimpleName());
    }
}
