/*
 * Walks a double array from index 0, with position counting the elements already returned.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class DoubleArrayIterator extends DoubleIterator {
    public final double[] array;
    public int position;

    public DoubleArrayIterator(double[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override // app.ui.DoubleIterator
    public double nextDouble() {
        try {
            double[] array = this.array;
            int i = this.position;
            this.position = i + 1;
            return array[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // position was already moved past the end, so it is stepped back. With a length of 2
            // it goes from 3 back to 2, which keeps hasNext false.
            this.position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.position < this.array.length;
    }
}
