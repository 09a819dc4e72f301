/*
 * Byte array builder that grows on demand. size starts at ByteStorage.storageSize of the given
 * array, and the constructor makes room for at least 10 bytes; append grows the storage when
 * needed, writes at position size and advances it. copyContents and toByteArray return a copy
 * trimmed to size, so later appends do not change earlier results.
 */
package app.ui;

import java.util.Arrays;

public final class GrowableByteBuffer extends ArrayBuilder {
    public byte[] data;
    public int size;

    public GrowableByteBuffer(byte[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.data = bufferWithData;
        this.size = ByteStorage.storageSize(bufferWithData);
        // A starting array shorter than 10 is copied into larger storage here.
        ensureCapacity(10);
    }

    public GrowableByteBuffer(byte[] bufferWithData, DefaultConstructorMarker marker) {
        this(bufferWithData);
    }

    @Override
    public void ensureCapacity(int minimumCapacity) {
        if (ByteStorage.storageSize(this.data) < minimumCapacity) {
            // The new capacity is the larger of the request and twice the current storage, e.g.
            // storage of 10 asked for 11 grows to 20, and empty storage asked for 1 grows to 1.
            byte[] copyOf = Arrays.copyOf(this.data, IntRanges.coerceAtLeast(minimumCapacity, ByteStorage.storageSize(this.data) * 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.data = ByteStorage.checkStorage(copyOf);
        }
    }

    @Override
    public int position() {
        return this.size;
    }

    public final void append(byte value) {
        // grows the storage to fit one more element
        ArrayBuilder.ensureCapacity$default(this, 0, 1, null);
        byte[] array = this.data;
        // The storage reference and index are read after growing, so the write uses the possibly
        // replaced array.
        int index = position();
        this.size = index + 1;
        ByteStorage.setByte(array, index, value);
    }

    @Override
    public Object toByteArray() {
        return ByteStorage.of(copyContents());
    }

    public byte[] copyContents() {
        // Copies only the first size bytes, leaving spare capacity behind.
        byte[] result = Arrays.copyOf(this.data, position());
        Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
        return ByteStorage.checkStorage(result);
    }
}
