/*
 * Index-addressed slots backed by an AtomicReferenceArray; when a write lands past the end, the
 * array is replaced by a larger copy.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentSlots {

    private volatile AtomicReferenceArray<Object> array;

    public ConcurrentSlots(int size) {
        array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        return array.length();
    }

    /**
     * Reading past the end returns null instead of throwing.
     */
    public final Object get(int index) {
        AtomicReferenceArray<Object> local = array;
        return index < local.length() ? local.get(index) : null;
    }

    public final void set(int index, Object value) {
        AtomicReferenceArray<Object> local = array;
        int oldSize = local.length();
        if (index < oldSize) {
            local.set(index, value);
        } else {
            // The new size comes from RangesKt.e applied to index + 1 and twice the old length.
            // Entries are copied and the value is stored before the volatile field is reassigned.
            int newSize = RangesKt.e(index + 1, oldSize * 2);
            AtomicReferenceArray n = new AtomicReferenceArray(newSize);

            for (int i = 0; i < oldSize; i++) {
                n.set(i, local.get(i));
            }

            n.set(index, value);
            this.array = n;
        }
    }

}
