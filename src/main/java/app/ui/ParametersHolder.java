/*
 * Holds an ordered list of values and answers typed lookups from it. A cursor index supports
 * positional reads: consumeValue looks only at the current element and advances the cursor when
 * clazz.isInstance accepts that element. strict picks the lookup: TRUE reads by position, FALSE
 * scans for the first accepted value, and null tries the position first and then falls back to the
 * scan.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt;

public class ParametersHolder {
    public int index;
    public final List<Object> values;
    public final Boolean strict;

    public ParametersHolder(List<Object> _values, Boolean strict) {
        Intrinsics.checkNotNullParameter(_values, "_values");
        this.values = _values;
        this.strict = strict;
    }

    public ParametersHolder(List list, Boolean bool, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i swaps in a new empty list and bit 2 a null strict; for example, i = 3 gives
        // an empty holder that uses the mixed lookup.
        this((i & 1) != 0 ? new ArrayList() : list, (i & 2) != 0 ? null : bool);
    }

    public final List<Object> getValues() {
        return this.values;
    }

    public final ParametersHolder add(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.values.add(value);
        return this;
    }

    public Object getValue(ContextKey clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // An empty list returns null here, before consumeValue would call get at index 0 and
        // throw.
        if (this.values.isEmpty()) {
            return null;
        }
        Boolean bool = this.strict;
        if (bool == null) {
            Object value = consumeValue(clazz);
            return value == null ? findFirstInstance(clazz) : value;
        }
        return Intrinsics.areEqual(bool, Boolean.TRUE) ? consumeValue(clazz) : findFirstInstance(clazz);
    }

    public final Object consumeValue(ContextKey clazz) {
        Object obj;
        Object value = this.values.get(this.index);
        if (clazz.isInstance(value)) {
            obj = value;
        } else {
            obj = null;
        }
        if (obj == null) {
            obj = null;
        }
        if (obj != null) {
            incrementIndex();
        }
        return obj;
    }

    public final Object findFirstInstance(ContextKey clazz) {
        Object obj;
        Iterator<Object> it = this.values.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object candidate = it.next();
            if (clazz.isInstance(candidate)) {
                obj = candidate;
                break;
            }
        }
        Object found = obj;
        if (found == null) {
            return null;
        }
        return found;
    }

    public final void incrementIndex() {
        // The cursor stops at the last index. For example, with values ["a", 5] in positional
        // mode, a String lookup moves index to 1, and every later Integer lookup keeps returning
        // 5.
        if (this.index < CollectionsKt.getLastIndex(this.values)) {
            this.index++;
        }
    }

    public String toString() {
        return "DefinitionParameters" + CollectionsKt___CollectionsKt.c1(this.values);
    }
}
