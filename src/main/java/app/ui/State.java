/*
 * Holds one value or none; hasValue is false only when the value is null, so a stored null reads
 * as absent.
 */
package app.ui;

/** A value that may be absent (FlowCombineKt): emptyState() holds null. */
public final class State {
    public final Object value;

    public State(Object value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }
}
