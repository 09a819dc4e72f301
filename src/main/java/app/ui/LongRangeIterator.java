/*
 * Iterates longs from first toward last, adding step each time, and ends on the call that returns
 * last.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class LongRangeIterator extends LongIteratorBase {
    public final long last;
    public boolean hasNext;
    public final long step;
    public long next;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean isStepPositive = step > 0L;
        // A range that cannot be walked, such as first 5, last 1 and step 1, starts with hasNext
        // false and next set to last.
        boolean z = isStepPositive ? (first > last) : (first < last);
        this.hasNext = !z;
        this.next = (z ? last : first);
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public long nextLong() {
        long result = this.next;
        // Reaching last ends iteration: with 1 to 3 by step 1, the calls return 1, 2 and 3, and
        // the next call throws; an empty range throws on its first call.
        if (result == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;

            return result;
        }
        this.next += this.step;
        return result;
    }
}
