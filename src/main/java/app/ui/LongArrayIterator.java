/*
 * Walks a long array from front to back, with position holding the index of the next element to
 * return.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class LongArrayIterator extends LongIteratorBase {
    public int position;
    public final long[] array;

    public LongArrayIterator(long[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.array.length;
    }

    @Override
    public long nextLong() {
        try {
            return this.array[this.position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // For a two-element array, a third call reads index 2 after position has already
            // become 3, so position drops back to 2 and the failure surfaces as
            // NoSuchElementException.
            this.position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
