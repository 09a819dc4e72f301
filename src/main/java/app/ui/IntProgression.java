/*
 * Arithmetic progression of ints from first toward last by a non-zero step, iterated through
 * IntProgressionIterator. The constructor rejects a zero step and Int.MIN_VALUE, and it takes last
 * from coerceInProgression rather than using end directly. isEmpty drives equals and hashCode, so
 * all empty progressions compare equal.
 */
package app.ui;

public class IntProgression implements Iterable, MappedCollectionMarker {
    public static final Companion Companion = new Companion(null);
    public final int first;
    public final int last;
    public final int step;

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        public final IntProgression create(int start, int end, int step) {
            return new IntProgression(start, end, step);
        }
    }

    /**
     * A zero step never advances, and MIN_VALUE is refused because toString negates negative steps
     * and -MIN_VALUE overflows back to MIN_VALUE.
     */
    public IntProgression(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (step != Integer.MIN_VALUE) {
            this.first = start;
            this.last = ProgressionUtilsKt.coerceInProgression(start, end, step);
            this.step = step;
        } else {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getLast() {
        return this.last;
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public IntIterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }

    public boolean isEmpty() {
        // A progression is empty when its step points away from last: 5..1 with step 1 and 1
        // downTo 5 with step -1 are both empty. When first equals last it is never empty.
        if (this.step > 0) {
            if (this.first > this.last) {
                return true;
            }
            return false;
        } else if (this.first < this.last) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntProgression)) {
            return false;
        }
        // Empty progressions are equal whatever their bounds, which is why hashCode returns the
        // fixed -1 for them.
        if (isEmpty() && ((IntProgression) other).isEmpty()) {
            return true;
        }
        if (this.first == ((IntProgression) other).first && this.last == ((IntProgression) other).last && this.step == ((IntProgression) other).step) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    @Override
    public String toString() {
        StringBuilder sb;
        if (this.step > 0) {
            sb = new StringBuilder();
            sb.append(this.first);
            sb.append("..");
            sb.append(this.last);
            sb.append(" step ");
            sb.append(this.step);
        } else {
            // Negative steps print as downTo with the step negated, so fields 10, 1, -3 print "10
            // downTo 1 step 3".
            sb = new StringBuilder();
            sb.append(this.first);
            sb.append(" downTo ");
            sb.append(this.last);
            sb.append(" step ");
            sb.append(-this.step);
        }
        return sb.toString();
    }
}
