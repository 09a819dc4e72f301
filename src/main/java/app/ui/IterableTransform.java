/*
 * Declares a contract for transforming single objects and supplying an iterator.
 */
package app.ui;

import java.util.Iterator;

public interface IterableTransform {
    Object transform(Object obj);

    Iterator iterator();
}
