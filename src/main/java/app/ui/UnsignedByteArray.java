/*
 * Read-only Collection over a byte array whose elements are read as unsigned bytes. The static
 * methods ending in Impl hold the logic and take the raw array, so code holding a bare byte[]
 * calls them directly, while the instance methods pass storage to them. Elements leave through the
 * iterator boxed as UnsignedByte, and membership tests unbox such values before searching. Every
 * mutating Collection method throws UnsupportedOperationException, but the static set still writes
 * into a raw array.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt___ArraysKt;

public final class UnsignedByteArray implements Collection, ReadOnlyMarker {
    /**
     * The array is kept without copying, so writes made through set or by whoever else holds it
     * show through this view.
     */
    public final byte[] storage;

    public UnsignedByteArray(byte[] storage) {
        this.storage = storage;
    }

    public static final void set(byte[] array, int index, byte value) {
        array[index] = value;
    }

    public static String toStringImpl(byte[] array) {
        return "UByteArray(storage=" + Arrays.toString(array) + ")";
    }

    public static final UnsignedByteArray box(byte[] array) {
        return new UnsignedByteArray(array);
    }

    /**
     * Returns a zero-filled raw array, not a wrapper; box wraps it when a Collection is needed.
     */
    public static byte[] ofSize(int size) {
        return constructorImpl(new byte[size]);
    }

    /**
     * Only a null check: the same array comes back, so the unsigned view shares it.
     */
    public static byte[] constructorImpl(byte[] storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        return storage;
    }

    public static boolean containsImpl(byte[] array, byte element) {
        return ArraysKt___ArraysKt.contains(array, element);
    }

    /**
     * An empty collection is contained in every array, even an empty one. The first element that
     * is not an UnsignedByte, or whose byte is absent, returns false at once, so a collection
     * holding one UnsignedByte and one String is never contained.
     */
    public static boolean containsAllImpl(byte[] array, Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        if (elements.isEmpty()) {
            return true;
        }
        for (Object element : elements) {
            if (!(element instanceof UnsignedByte) || !ArraysKt___ArraysKt.contains(array, ((UnsignedByte) element).unbox())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only another UnsignedByteArray can be equal, judged by Intrinsics.areEqual on the two
     * storage arrays; a bare byte[] never is.
     */
    public static boolean equalsImpl(byte[] array, Object other) {
        if (!(other instanceof UnsignedByteArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(array, ((UnsignedByteArray) other).unbox())) {
            return false;
        }
        return true;
    }

    /**
     * The signed byte is read and passed through UnsignedByte.constructorImpl; an index outside 0
     * to length minus 1 throws ArrayIndexOutOfBoundsException.
     */
    public static final byte get(byte[] array, int index) {
        return UnsignedByte.constructorImpl(array[index]);
    }

    public static int sizeImpl(byte[] array) {
        return array.length;
    }

    public static int hashCodeImpl(byte[] array) {
        return Arrays.hashCode(array);
    }

    public static boolean isEmptyImpl(byte[] array) {
        return array.length == 0;
    }

    public static Iterator iteratorImpl(byte[] array) {
        return new StorageIterator(array);
    }

    public final byte[] unbox() {
        return this.storage;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Any other argument, null included, gives false instead of throwing.
        if (!(obj instanceof UnsignedByte)) {
            return false;
        }
        return containsByte(((UnsignedByte) obj).unbox());
    }

    @Override
    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return containsAllImpl(this.storage, elements);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.storage, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.storage);
    }

    public boolean containsByte(byte element) {
        return containsImpl(this.storage, element);
    }

    @Override
    public boolean isEmpty() {
        return isEmptyImpl(this.storage);
    }

    @Override
    public Iterator iterator() {
        return iteratorImpl(this.storage);
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * The size is the array length, fixed for the life of the view.
     */
    public int getSize() {
        return sizeImpl(this.storage);
    }

    @Override
    public int size() {
        return getSize();
    }

    /**
     * toArray is built from this collection's iterator protocol via CollectionArrays, so each
     * element arrives as an UnsignedByte.
     */
    @Override
    public Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public String toString() {
        return toStringImpl(this.storage);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionArrays.toArray(this, array);
    }

    /**
     * Iterator with its own cursor, starting at 0 and reading the array live, so writes made
     * during iteration are seen.
     */
    public static final class StorageIterator implements Iterator, ReadOnlyMarker {
        public int index;
        public final byte[] array;

        public StorageIterator(byte[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        /**
         * index advances only after the bound check, so a failed call leaves it unchanged; the
         * message is the cursor value, for example "3" for a three-byte array.
         */
        public byte nextByte() {
            int index = this.index;
            byte[] array = this.array;
            if (index >= array.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = index + 1;
            return UnsignedByte.constructorImpl(array[index]);
        }

        @Override
        public boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public Object next() {
            // Each byte is boxed as UnsignedByte, the form contains and containsAll accept.
            return UnsignedByte.box(nextByte());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
