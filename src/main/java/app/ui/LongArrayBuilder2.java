/*
 * Growable buffer of long values handled through UnsignedLongArrays. append writes at index size
 * and then increments size. ensureCapacity reallocates when the buffer is too short, and build
 * returns a boxed copy trimmed to size. Slots past size are spare capacity and never appear in
 * copies.
 */
package app.ui;

import java.util.Arrays;

public final class LongArrayBuilder2 extends BaseBuffer {
    public long[] buffer;
    public int size;

    public /* synthetic */ LongArrayBuilder2(long[] bufferWithData, DefaultConstructorMarker defaultConstructorMarker) {
        this(bufferWithData);
    }

    @Override
    public Object build() {
        return UnsignedLongArrays.box(copyOfData());
    }

    @Override
    public void ensureCapacity(int newCapacity) {
        if (UnsignedLongArrays.getSize(this.buffer) < newCapacity) {
            long[] longArray = this.buffer;
            // Grows to at least double the current size. For a buffer of size 10, a request for 11
            // gives max(11, 20) = 20 slots, while a request for 50 gives 50.
            long[] copy = Arrays.copyOf(longArray, MathKt.max(newCapacity, UnsignedLongArrays.getSize(longArray) * 2));
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            this.buffer = UnsignedLongArrays.wrap(copy);
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    public final void append(long value) {
        BaseBuffer.reserve$default(this, 0, 1, null);
        long[] longArray = this.buffer;
        // The index is read before size is incremented, so the value lands in the first unused
        // slot.
        int index = size();
        this.size = index + 1;
        UnsignedLongArrays.set(longArray, index, value);
    }

    public long[] copyOfData() {
        // Trimmed to size, so spare slots are dropped; the builder keeps its own buffer.
        long[] copy = Arrays.copyOf(this.buffer, size());
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return UnsignedLongArrays.wrap(copy);
    }

    public LongArrayBuilder2(long[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        // Every element of the given array counts as data, and capacity is then raised to at least
        // 10. For example, an input of size 3 gets max(10, 6) = 10 slots and keeps size 3.
        this.size = UnsignedLongArrays.getSize(bufferWithData);
        ensureCapacity(10);
    }
}
