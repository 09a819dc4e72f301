/*
 * A one-shot agreement: the first value to win a compare-and-set on _consensus becomes the result
 * of every later resolve, and complete is then given the input and that agreed result.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusValue extends ConsensusBase {
    /**
     * This starts as ConsensusState.UNDECIDED, and decide only swaps from UNDECIDED, so it changes
     * at most once here.
     */
    private volatile Object _consensus;
    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConsensusValue.class, Object.class, "_consensus");

    public ConsensusValue() {
        this._consensus = ConsensusState.UNDECIDED;
    }

    public abstract void complete(Object obj, Object obj2);

    // Only the first proposed value is stored; later callers get that value back.
    public final Object decide(Object value) {
        Object current = CONSENSUS_UPDATER.get(this);
        if (current != ConsensusState.UNDECIDED) {
            return current;
        }
        // If the compare-and-set loses a race, the winner's value is re-read and returned instead
        // of this caller's value.
        return CONSENSUS_UPDATER.compareAndSet(this, ConsensusState.UNDECIDED, value) ? value : CONSENSUS_UPDATER.get(this);
    }

    public abstract Object propose(Object obj);

    @Override
    public final Object resolve(Object value) {
        Object result = CONSENSUS_UPDATER.get(this);
        if (result == ConsensusState.UNDECIDED) {
            // propose runs only while undecided, but two racing threads may both propose before
            // one wins.
            result = decide(propose(value));
        }
        complete(value, result);
        return result;
    }
}
