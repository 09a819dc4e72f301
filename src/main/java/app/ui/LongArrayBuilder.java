/*
 * Growable long array seeded with an existing array's full contents; values are appended one at a
 * time and toArray returns a trimmed copy of the used part.
 */
package app.ui;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {
    public long[] buffer;
    public int size;

    public LongArrayBuilder(long[] bufferWithData) {
        RuntimeChecks.checkParameterNotNull(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        this.size = bufferWithData.length;
        // Ensures room for at least 10 values even when the seed array is empty or short.
        ensureCapacity(10);
    }

    @Override
    public void ensureCapacity(int i) {
        long[] current = this.buffer;
        if (current.length < i) {
            // Grows to the larger of the request and double the current length; for example,
            // length 10 with a request of 11 becomes 20, and length 0 with a request of 10 becomes
            // 10.
            long[] copy = Arrays.copyOf(current, IntRanges.coerceAtLeast(i, current.length * 2));
            RuntimeChecks.checkExpressionNotNull(copy, "copyOf(...)");
            this.buffer = copy;
        }
    }

    @Override
    public int getSize() {
        return this.size;
    }

    public final void append(long j) {
        // Default helper call that makes room for one more element before the write.
        PrimitiveArrayBuilder.ensureCapacityDefault(this, 0, 1, null);
        long[] current = this.buffer;
        int size = getSize();
        this.size = size + 1;
        current[size] = j;
    }

    @Override
    public long[] toArray() {
        // Copying to exactly size drops unused capacity, and later appends cannot alter the
        // returned array.
        long[] copy = Arrays.copyOf(this.buffer, getSize());
        RuntimeChecks.checkExpressionNotNull(copy, "copyOf(...)");
        return copy;
    }
}
