/*
 * Iterable that calls its factory on each iterator() call and wraps the returned Iterator in a
 * DelegatingIterator, so every traversal starts from a new iterator.
 */
package app.ui;

import java.util.Iterator;

public final class LazyIterable implements Iterable, MappedMarker {

    public final NoArgFunction iteratorFactory;

    public LazyIterable(NoArgFunction iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator iterator() {
        return new DelegatingIterator((Iterator) iteratorFactory.invoke());
    }
}
