/*
 * Holds a mutable count that starts at zero. The constructor ignores its tag.
 */
package app.ui;

public final class FlowCounter {
    public int count;

    public FlowCounter(EmptyTag tag) {
    }
}
