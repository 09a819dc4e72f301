/*
 * Map helpers. asSequence wraps the map's entry set, and toPairs copies the entries into a list of
 * Pair objects in the map's iteration order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt___CollectionsKt;

public abstract class MapUtils extends MapsBase {
    public static final LazySequence asSequence(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return CollectionsKt___CollectionsKt.d0((Iterable) map.entrySet());
    }

    public static final List toPairs(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // Empty and single-entry maps return an empty list or a one-element list without
        // allocating an ArrayList.
        if (map.size() == 0) {
            return ArrayListBuilder.emptyList();
        }
        Iterator iterator = map.entrySet().iterator();
        if (!iterator.hasNext()) {
            return ArrayListBuilder.emptyList();
        } else {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!iterator.hasNext()) {
                return ListBuilders.listOf(new Pair(entry.getKey(), entry.getValue()));
            } else {
                // Sized to map.size(). The first entry is added before the loop because it was
                // already read to test for a single entry.
                ArrayList pairs = new ArrayList(map.size());
                pairs.add(new Pair(entry.getKey(), entry.getValue()));

                do {
                    entry = (Map.Entry) iterator.next();
                    pairs.add(new Pair(entry.getKey(), entry.getValue()));
                } while (iterator.hasNext());

                return (List) pairs;
            }
        }
    }
}
