/*
 * Abstract contract for a container with size, index-based get and set, and iteration. The
 * BaseHolder1-argument constructor just delegates to the no-argument one.
 */
package app.ui;

import java.util.Iterator;

public abstract class IndexedList implements Iterable, MappedMarker {
    public IndexedList(BaseHolder1 defaultConstructorMarker) {
        this();
    }

    public abstract int size();

    public IndexedList() {
    }

    public abstract void set(int i, Object obj);

    public abstract Object get(int i);

    @Override
    public abstract Iterator iterator();
}
