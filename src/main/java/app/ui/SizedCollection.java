/*
 * Base collection whose final size() returns the abstract getSize that subclasses implement.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection extends AbstractCollection implements Collection, ReadOnlyMarker {
    public abstract int getSize();

    @Override // java.util.Collection, java.util.AbstractCollection
    public final int size() {
        return getSize();
    }
}
