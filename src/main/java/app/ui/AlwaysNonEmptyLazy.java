/*
 * Lazy value holder built from a storage and a compute function that overrides isEmpty so it
 * always returns false.
 */
package app.ui;

import app.ui.id3;

public final class AlwaysNonEmptyLazy extends LazyAnnotations2 {
    public AlwaysNonEmptyLazy(LazyValueStorage storageManager, NoArgFunction compute) {
        super(storageManager, compute);
        id3.h(storageManager, "storageManager");
        id3.h(compute, "compute");
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
