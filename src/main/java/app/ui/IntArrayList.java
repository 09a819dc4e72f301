/*
 * A growable list of primitive ints kept in a backing array plus a count, exposed through the
 * boxed List methods. The boxed methods cast to Integer and then reach the same int logic as
 * getInt and appendInt. Methods that change the list call ensureMutable first and most then bump
 * modCount. A full array grows to size*3/2+1 slots. One shared immutable EMPTY instance is built
 * when the class loads.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractGuardedList implements RandomAccess, PrimitiveIntList, NonBoxedCollection {
    public static final IntArrayList EMPTY;
    /**
     * Backing store whose first size slots hold the elements; slots past size are spare capacity
     * or stale values.
     */
    public int[] array;
    public int size;

    /**
     * Keeps the given array by reference and trusts arrSize to be no larger than arr.length.
     */
    public IntArrayList(int[] arr, int arrSize) {
        array = arr;
        size = arrSize;
    }

    @Override
    public void add(int pos, Object obj) {
        // The cast runs before any check, so a null obj throws NullPointerException and a
        // non-Integer throws ClassCastException before the list is touched.
        int n = (Integer) obj;
        ensureMutable();
        // pos may equal size, which inserts after the last element.
        if ((pos >= 0) && (pos <= size)) {
            if (size < array.length) {
                // buffer
                System.arraycopy(array, pos, array, pos + 1, size - pos);
            } else {
                // Growth rule, e.g. size 10 gives a new array of 16 and size 0 gives 1; the
                // element at pos is left as a gap for the new value.
                int[] arr = new int[size * 3 / 2 + 1];
                // pre
                System.arraycopy(array, 0, arr, 0, pos);
                // post
                System.arraycopy(this.array, pos, arr, pos + 1, size - pos);
                this.array = arr;
            }
            this.array[pos] = n;
            ++size;
            ++modCount;
        } else {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(pos));
        }
    }

    @Override
    public boolean add(Object object) {
        // Unboxes and appends at the end; it always reports a change.
        int n = (Integer)object;
        this.appendInt(n);
        return true;
    }

    @Override
    public boolean addAll(Collection customComparators) {
        this.ensureMutable();
        NullChecks.checkNotNull(customComparators);
        // Any other collection goes to the base class's element-by-element addAll.
        if (!(customComparators instanceof IntArrayList)) {
            return super.addAll(customComparators);
        }
        IntArrayList intArrayList = (IntArrayList)customComparators;
        int n = intArrayList.size;
        // Adding an empty IntArrayList changes nothing and leaves modCount as it was.
        if (n == 0) {
            return false;
        }
        int n2 = this.size;
        // Throws if the combined count would pass Integer.MAX_VALUE.
        if ((long)(Integer.MAX_VALUE - n2) < (long)n) {
            throw new OutOfMemoryError();
        }
        // Grows to exactly the combined size with no slack, e.g. size 4 plus 3 into a length-5
        // array makes a length-7 array.
        if ((n += n2) > this.array.length) {
            this.array = Arrays.copyOf(this.array, n);
        }
        // this.size still holds the old count here, so the copy lands just after the existing
        // elements.
        System.arraycopy(intArrayList.array, 0, this.array, this.size, intArrayList.size);
        this.size = n;
        ++this.modCount;
        return true;
    }

    @Override
    public boolean contains(Object object) {
        return this.indexOf(object) != -1;
    }

    public int getInt(int n) {
        this.checkIndex(n);
        return this.array[n];
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IntArrayList)) {
            // Non-IntArrayList arguments fall back to the base class's comparison.
            return super.equals(object);
        }
        IntArrayList other = (IntArrayList) object;
        if (this.size != other.size) {
            return false;
        }
        int[] otherArray = other.array;
        // Only the first size slots are compared, so spare capacity never affects equality.
        for (int i = 0; i < this.size; ++i) {
            if (this.array[i] == otherArray[i]) continue;
            return false;
        }
        return true;
    }

    @Override
    public Object get(int n) {
        return this.getInt(n);
    }

    public void appendInt(int n) {
        ensureMutable();
        // Full array: copy into a larger one with the same growth rule as add(int, Object).
        if (size == array.length) {
            int[] arr = new int[size * 3 / 2 + 1];
            System.arraycopy(array, 0, arr, 0, size);
            array = arr;
        }
        array[size++] = n;
    }

    @Override
    public int hashCode() {
        int n = 1;
        for (int i = 0; i < this.size; ++i) {
            // Same 31-based fold as List.hashCode, and Integer.hashCode is the value itself, so an
            // IntArrayList hashes like any other list of the same Integers.
            n = n * 31 + this.array[i];
        }
        return n;
    }

    public final String outOfBoundsMessage(int n) {
        return "Index:" + n + ", Size:" + this.size;
    }

    @Override
    public int indexOf(Object object) {
        // Null and non-Integer arguments are never found.
        if (!(object instanceof Integer)) {
            return -1;
        }
        object = (Integer) object;
        int n = this.size;
        for (int i = 0; i < n; ++i) {
            if (this.array[i] != (Integer)object) continue;
            return i;
        }
        return -1;
    }

    public final void checkIndex(int n) {
        if ((n >= 0) && (n < this.size)) {
            return;
        }
        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(n));
    }

    @Override
    public final Object remove(int n) {
        this.ensureMutable();
        // Example: [5,6,7] remove(0) shifts to [6,7,7] with size 2 and returns 5; the last slot
        // keeps a stale 7 beyond size.
        this.checkIndex(n);
        int[] arrn = this.array;
        int n2 = arrn[n];
        int n3 = this.size;
        if (n < n3 - 1) {
            System.arraycopy(arrn, n + 1, arrn, n, n3 - n - 1);
        }
        --this.size;
        ++this.modCount;
        return n2;
    }

    @Override
    public void removeRange(int n, int n2) {
        this.ensureMutable();
        // Moves the elements from n2 onward down to n, e.g. size 6 with range [1,3) leaves size 4.
        if (n2 >= n) {
            int[] arrn = this.array;
            System.arraycopy(arrn, n2, arrn, n, this.size - n2);
            this.size -= n2 - n;
            ++this.modCount;
            return;
        } else {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
    }

    @Override
    public Object set(int n, Object object) {
        int value = (Integer)object;
        // Replacing a value does not change size, so modCount is not bumped here.
        this.ensureMutable();
        this.checkIndex(n);
        int[] arrn = this.array;
        int previous = arrn[n];
        arrn[n] = value;
        return previous;
    }

    @Override
    public int size() {
        return this.size;
    }

    // Copies the elements into a new list with the given capacity.
    @Override
    public PrimitiveIntList subList(int n) {
        // n must be at least size, else IllegalArgumentException; e.g. size 3 and n 8 gives a copy
        // with an 8-slot array and size 3.
        if (n >= this.size) {
            return new IntArrayList(Arrays.copyOf(this.array, n), this.size);
        }
        throw new IllegalArgumentException();
    }

    static {
        // Built with a zero-length array and marked immutable while the class initializes, so
        // emptyList() hands out this one shared instance.
        EMPTY = new IntArrayList(new int[0], 0);
        EMPTY.makeImmutable();
    }

    public static IntArrayList emptyList() {
        return EMPTY;
    }
}
