/*
 * Presents a short array as a read-only Collection of unsigned short values. Each instance method
 * passes the raw array to a static helper, and those helpers hold the logic. Elements come out
 * boxed as UShortValue when iterated. Only UShortValue arguments can match in contains and
 * containsAll. Every mutating Collection method throws UnsupportedOperationException, though the
 * backing array itself can still be changed through set.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt___ArraysKt;

public final class UShortArray implements Collection, MappedMarker {
    /**
     * The array passed in is stored as is, not copied. Later writes through set or through any
     * other reference to that array show up in this collection.
     */
    public final short[] storage;

    public UShortArray(short[] storage) {
        this.storage = storage;
    }

    /**
     * Writes straight into the given array. An index outside 0 to length minus one throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final void set(short[] array, int index, short value) {
        array[index] = value;
    }

    public static String toStringImpl(short[] array) {
        // For {1, 2} this gives "UShortArray(storage=[1, 2])". Values print as signed shorts, so a
        // stored 0xFFFF appears as -1.
        return "UShortArray(storage=" + Arrays.toString(array) + ")";
    }

    @Override
    public boolean add(Object element) {
        // The collection is read-only, so this mutator and every other one here throws the same
        // exception.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // Only a UShortValue can match. A plain Short or Integer returns false even when the same
        // number is stored.
        if (!(element instanceof UShortValue)) {
            return false;
        }
        return containsUShort(((UShortValue) element).unbox());
    }

    @Override
    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A null argument fails here before the array is searched.
        return containsAllImpl(this.storage, elements);
    }

    @Override
    public boolean equals(Object obj) {
        // Delegates to equalsImpl, which first requires the other object to be a UShortArray.
        return equalsImpl(this.storage, obj);
    }

    @Override
    public int hashCode() {
        // Hashes the array contents with Arrays.hashCode.
        return hashCodeImpl(this.storage);
    }

    @Override
    public boolean isEmpty() {
        // Empty means the backing array has length zero.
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
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        // The size is always the length of the backing array.
        return getSize();
    }

    @Override
    public String toString() {
        return toStringImpl(this.storage);
    }

    @Override
    public Object[] toArray() {
        return CollectionToArrayKt.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Rejects a null target array before copying elements into it.
        return CollectionToArrayKt.toArrayWith(this, array);
    }

    public static short[] constructorImpl(short[] storage) {
        // Only checks that the array is non-null and then returns that same array; no copy is
        // made.
        Intrinsics.checkNotNullParameter(storage, "storage");
        return storage;
    }

    public static boolean containsElement(short[] array, short value) {
        return ArraysKt___ArraysKt.e0(array, value);
    }

    public static boolean containsAllImpl(short[] array, Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty argument collection is trivially contained, so the result is true without
        // looking at the array.
        if (!elements.isEmpty()) {
            for (Object element : elements) {
                // The first element that is not a UShortValue, or whose unboxed value makes
                // ArraysKt___ArraysKt.e0 return false, ends the check with false. For example, [1,
                // "x"] fails at "x".
                if (!(element instanceof UShortValue) || !ArraysKt___ArraysKt.e0(array, ((UShortValue) element).unbox())) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean equalsImpl(short[] array, Object obj) {
        // Null, and any object that is not a UShortArray, is never equal.
        if (!(obj instanceof UShortArray)) {
            return false;
        }
        // Compares this array with the other wrapper's stored array using Intrinsics.areEqual.
        return Intrinsics.areEqual(array, ((UShortArray) obj).getStorage());
    }

    public static final short getElement(short[] array, int index) {
        // There is no bounds check beyond the array's own, so a bad index throws
        // ArrayIndexOutOfBoundsException.
        return UShortValue.create(array[index]);
    }

    public static int getSizeImpl(short[] array) {
        return array.length;
    }

    public static int hashCodeImpl(short[] array) {
        return Arrays.hashCode(array);
    }

    public static boolean isEmptyImpl(short[] array) {
        return array.length == 0;
    }

    public static Iterator iteratorImpl(short[] array) {
        // Each call returns a fresh iterator that starts at index 0 over the same shared array.
        return new UShortIterator(array);
    }

    public boolean containsUShort(short value) {
        // Routes to the static search helper with the backing array.
        return containsElement(this.storage, value);
    }

    public int getSize() {
        return getSizeImpl(this.storage);
    }

    public static final UShortArray fromArray(short[] array) {
        return new UShortArray(array);
    }

    public final short[] getStorage() {
        return this.storage;
    }

    public static short[] createArray(int size) {
        // createArray(3) gives a zero-filled array of length 3. A negative size throws
        // NegativeArraySizeException.
        return constructorImpl(new short[size]);
    }

    /**
     * A forward-only cursor over the array. index starts at 0 and equals the number of elements
     * already returned.
     */
    public static final class UShortIterator implements Iterator, MappedMarker {
        public int index;
        public final short[] array;

        public UShortIterator(short[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        public short nextUShort() {
            int current = this.index;
            short[] values = this.array;
            // Past the end, it throws NoSuchElementException with the current index as its
            // message, for example "2" for a two-element array.
            if (current >= values.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            // The index advances before the value is returned, so the next call reads the
            // following slot.
            this.index = current + 1;
            return UShortValue.create(values[current]);
        }

        @Override
        public boolean hasNext() {
            // True while at least one element remains unread.
            return this.index < this.array.length;
        }

        @Override
        public Object next() {
            // Boxes the value so the generic Iterator can return it as an Object.
            return UShortValue.box(nextUShort());
        }

        @Override
        public void remove() {
            // Removal is not supported, so the iterator cannot change the array.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
