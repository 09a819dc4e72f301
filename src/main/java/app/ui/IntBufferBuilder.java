/*
 * Growable int buffer that starts from the given array's full contents, appends at the end and
 * builds a boxed copy trimmed to the written size.
 */
package app.ui;

import java.util.Arrays;

public final class IntBufferBuilder extends PrimitiveBufferBuilder {
    public int[] buffer;
    public int size;

    public IntBufferBuilder(int[] iArr) {
        Intrinsics.checkNotNullParameter(iArr, "bufferWithData");
        this.buffer = iArr;
        this.size = UIntArrays.getSize(iArr);
        // Starting size equals the array length, so existing elements count as written; this call
        // then grows the backing array to at least 10 slots.
        ensureCapacity(10);
    }

    @Override
    public int getPosition() {
        return this.size;
    }

    public IntBufferBuilder(int[] iArr, BaseHolder1 baseHolder1) {
        this(iArr);
    }

    @Override
    public void ensureCapacity(int i) {
        if (UIntArrays.getSize(this.buffer) < i) {
            int[] iArr = this.buffer;
            // Grows to the larger of the request and double the current length: a 10-slot buffer
            // asked for 11 becomes 20.
            int[] copyOf = Arrays.copyOf(iArr, IntRanges.coerceAtLeast(i, UIntArrays.getSize(iArr) * 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.buffer = UIntArrays.wrap(copyOf);
        }
    }

    public final void append(int i) {
        PrimitiveBufferBuilder.ensureCapacityDefault(this, 0, 1, null);
        int[] iArr = this.buffer;
        int d = getPosition();
        this.size = d + 1;
        UIntArrays.set(iArr, d, i);
    }

    @Override
    public Object build() {
        return UIntArrays.box(copyData());
    }

    public int[] copyData() {
        int[] copyOf = Arrays.copyOf(this.buffer, getPosition());
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return UIntArrays.wrap(copyOf);
    }
}
