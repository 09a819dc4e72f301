/*
 * Wraps an object array in an iterator, rejecting a null array first.
 */
package app.ui;

import java.util.Iterator;

public abstract class ArrayIterators {
    public static final Iterator iteratorOf(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new ArrayIteratorImpl(array);
    }
}
