/*
 * Keeps an int in a shared flow that replays one value with drop-oldest overflow, and seeds it by
 * emitting the initial value.
 */
package app.ui;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class CounterStateFlow extends SharedFlowImpl implements ValueFlow {

    public CounterStateFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(initialValue);
    }

    @Override
    public Integer getValue() {
        synchronized (this) {
            return ((Number) K()).intValue();
        }
    }

    /**
     * Computes the new value from K() and emits it while holding the same lock on this flow that
     * getValue takes.
     */
    public final boolean addToValue(int delta) {
        synchronized (this) {
            return tryEmit(((Number) K()).intValue() + delta);
        }
    }
}
