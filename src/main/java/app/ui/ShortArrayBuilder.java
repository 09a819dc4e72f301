/*
 * Collects shorts in a growable buffer that starts as the caller's array, with count equal to its
 * length. append writes at index count, and toArray copies out only the first count elements.
 */
package app.ui;

import java.util.Arrays;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder {
    public short[] data;
    public int count = 0;

    public ShortArrayBuilder(short[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.data = bufferWithData;
        this.count = bufferWithData.length;
        // Grows a short initial buffer straight away. A length of 3 becomes max(10, 6) = 10, while
        // a buffer of 10 or more is kept as it is.
        ensureCapacity$kotlinx_serialization_core(10);
    }

    @Override // app.ui.PrimitiveArrayBuilder
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        short[] current = this.data;
        if (current.length < requiredCapacity) {
            // Grows to at least double the current length, so a length of 10 that needs 11 becomes
            // 20.
            short[] copy = Arrays.copyOf(current, IntRanges.coerceAtLeast(requiredCapacity, current.length * 2));
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            this.data = copy;
        }
    }

    @Override // app.ui.PrimitiveArrayBuilder
    public int size() {
        return this.count;
    }

    public final void append(short value) {
        PrimitiveArrayBuilder.ensureCapacity$default(this, 0, 1, null);
        short[] buffer = this.data;
        int i = this.count;
        this.count = i + 1;
        buffer[i] = value;
    }

    @Override // app.ui.PrimitiveArrayBuilder
    public short[] toArray() {
        // Trims the spare capacity: with 20 slots and a count of 3, the result holds 3 shorts.
        short[] copy = Arrays.copyOf(this.data, size());
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }
}
