package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Calls to next() or hasNext() drive the state machine; computeNext must end by calling markReady
 * or markFailed, or the state stays 3.
 */
public abstract class StateIterator implements Iterator, ReadOnlyMarker {
    // 0: not computed, 1: value ready, 2: done, 3: computing (failed if left so)
    public int state;
    public Object value;

    /**
     * Sets state 2, so hasNext then returns false and next throws NoSuchElementException.
     */
    public final void markFailed() {
        state = 2;
    }

    /**
     * Calls to {@code computeNext()} should be done on a call to {@link #hasNext()} or {@link #next()} only,
     * never inside a call to {@link #computeNext}.
     */
    public abstract void computeNext();

    public final void markReady(Object newValue) {
        value = newValue;
        state = 1;
    }

    public final boolean tryAdvance() {
        // State 3 stays if computeNext neither marks ready nor failed, and hasNext then throws.
        state = 3;
        computeNext();
        return state == 1;
    }

    @Override
    public boolean hasNext() {
        switch (state) {
            case 0:
                return tryAdvance();
            case 1:
                return true;
            case 2:
                return false;
            default:
                throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }
    }

    @Override
    public Object next() {
        if (state == 1 || (state != 2 && tryAdvance())) {
            // Consumes the value, so the next call computes a fresh one.
            state = 0;
            return value;
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
