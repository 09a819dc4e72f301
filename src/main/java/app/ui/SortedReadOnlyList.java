/*
 * Extends List and RandomAccess with a freeze method, a read-only query and a one-argument
 * subList.
 */
package app.ui;

import java.util.List;
import java.util.RandomAccess;

public interface SortedReadOnlyList extends List, RandomAccess {
    void makeImmutable();

    boolean isReadOnly();

    SortedReadOnlyList subList(int startIndex);
}
