/*
 * Static collection helpers: adding only non-null elements, sizing hash-based collections from an
 * expected element count, compacting an ArrayList into an empty, single-element or trimmed list,
 * and mapping each element to its position. The three factory methods all route their size through
 * initialCapacity.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt___CollectionsKt;

public abstract class CollectionUtilsKt {
    /** Adds the specified element to the collection if it is not null */
    public static final void addIfNotNull(Collection collection, Object element) {
        NullChecks.checkNotNullParameter(collection, "<this>");
        // Null elements are skipped without error, while a null collection fails the check above.
        if (element != null) collection.add(element);
    }

    public static final int initialCapacity(int capacity) {
        // Adds a third plus one so the count fits under HashMap's default 0.75 load factor: 9
        // gives 9 + 3 + 1 = 13, and anything below 3, including zero or negative, gives 3.
        return capacity >= 3 ? capacity + (capacity / 3) + 1 : 3;
    }

    public static final List trimmedList(ArrayList arrayList) {
        NullChecks.checkNotNullParameter(arrayList, "<this>");
        // Sizes 0 and 1 return new replacement lists from EmptyLists and ListBuilders; only larger
        // lists are trimmed.
        switch (arrayList.size()) {
            case 0:
                return EmptyLists.emptyList();
            case 1:
                return ListBuilders.singletonList(CollectionsKt___CollectionsKt.n0(arrayList));
            default:
                ArrayList arrayList1 = arrayList;
                // Shrinks the backing array of the caller's own list, which is then returned as
                // the same object.
                arrayList1.trimToSize();
                return (List) arrayList1;
        }
    }

    public static final Map indexMap(Iterable iterable) {
        NullChecks.checkNotNullParameter(iterable, "<this>");
        // LinkedHashMap keeps first-seen key order; a repeated element keeps its first position
        // but takes its later index, so [a, b, a] gives a=2, b=1.
        Map map = new LinkedHashMap();
        int index = 0;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            map.put(next, index);
            index++;
        }
        return map;
    }

    public static final HashMap newHashMap(int capacity) {
        return new HashMap(initialCapacity(capacity));
    }

    public static final HashSet newHashSet(int capacity) {
        return new HashSet(initialCapacity(capacity));
    }

    public static final LinkedHashSet newLinkedHashSet(int capacity) {
        return new LinkedHashSet(initialCapacity(capacity));
    }
}
